/*
 * Turns a nested, untyped option map into a CaptureConfig, and also provides a bitmap encoder.
 * buildConfig reads every option out of nested maps with unchecked casts. It then resolves font
 * and drawable names to resource ids through getResourceId. Finally it writes each value into a
 * freshly created CaptureConfig, passing every color string through parseColor. When a color or
 * resource cannot be resolved, the helpers log and return null, and buildConfig keeps the value
 * the new config already holds or uses a default constant instead. encodeBitmap is independent of
 * the config path and consumes the bitmap it is given.
 */
package plugin.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import android.util.Size
import app.facecapture.config.CaptureConfig
import app.facecapture.common.ImageFormat
import app.facecapture.common.LensDirection
import app.facecapture.common.MaskShape
import app.facecapture.common.ResolutionPreset
import app.facecapture.resources.CaptureDefaults
import java.io.ByteArrayOutputStream

/**
 * Stateless holder: apart from the constant log tag, no member keeps data between calls, so these
 * functions can be called in any order.
 */
object PluginUtils {
    /**
     * Shared log tag for every message these helpers write.
     */
    private const val TAG = "ExampleFacePlugin/Utils"

    /**
     * Compresses the bitmap into an in-memory byte array as PNG or JPEG and then recycles it, so
     * the caller hands the bitmap over and must not draw or read it after this returns.
     */
    fun encodeBitmap(bitmap: Bitmap, imageFormat: ImageFormat): ByteArray {
        // Only ImageFormat.PNG selects PNG; every other ImageFormat value falls through to JPEG.
        val encodeFormat = if (imageFormat == ImageFormat.PNG) {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }

        val stream = ByteArrayOutputStream()
        // Quality 100 is the top of the 0 to 100 range; it sets JPEG compression, while PNG output
        // is lossless whatever the number.
        bitmap.compress(encodeFormat, 100, stream)
        val byteArray: ByteArray = stream.toByteArray()
        // Recycling frees the pixel memory, so it has to come after compress; moving it earlier
        // would make compress fail on an already recycled bitmap.
        bitmap.recycle()

        stream.close()

        return byteArray
    }

    /**
     * Looks a resource up by name and type, such as "font" or "drawable", in the app's own
     * package. It returns the id, or null when context is null, the name is not found, or the
     * lookup throws; callers supply their own default for null.
     */
    fun getResourceId(context: Context?, resourceType: String, resourceName: String): Int? {
        try {
            // With a null context the safe calls leave id null instead of throwing, which lands in
            // the else branch below.
            val id = context?.resources?.getIdentifier(
                resourceName,
                resourceType,
                context.packageName
            )

            // getIdentifier reports a missing resource as 0 rather than throwing, so 0 is treated
            // the same as null.
            if (id != null && id != 0) {
                return id
            } else {
                // Reached both for a null context and for an unknown name; the log does not tell
                // the two cases apart.
                Log.e(TAG, "Could not get resource id.")
                return null
            }
        } catch (e: Exception) {
            // Same message as the not-found branch, so the log alone cannot tell a thrown lookup
            // from a missing name.
            Log.e(TAG, "Could not get resource id.")

            return null
        }
    }

    /**
     * Converts a color string such as "#FF0000" or "#80FF0000" to a packed ARGB int via
     * Color.parseColor. A malformed or unknown string makes parseColor throw, which is turned into
     * null so the caller can keep its existing color.
     */
    fun parseColor(color: String): Int? {
        // try is used as an expression; the catch branch returns null directly from parseColor.
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Log.e(TAG, "Error when trying parse color.")

            return null
        }
    }

    /**
     * Builds a CaptureConfig from a nested option map, where each group (mask, texts, buttons) is
     * itself a map. Every key read here is required: a missing key or a value of another type
     * makes its cast throw, and nothing in this method catches it, so one bad entry aborts the
     * whole build. context is only used to resolve resource names and may be null, in which case
     * every font and icon falls back to its default.
     */
    fun buildConfig(context: Context?, mapConfig: Map<String, Any>): CaptureConfig {
        // resolution preset
        val resolutionPresetString: String = mapConfig["resolutionPreset"] as String
        // Unrecognised strings get the same result as "max", and matching is case-sensitive, so
        // "ultra" or "HIGH" both yield ResolutionPreset.MAX.
        val resolutionPreset = when (resolutionPresetString) {
            "max" -> ResolutionPreset.MAX

            "veryHigh" -> ResolutionPreset.VERYHIGH

            "high" -> ResolutionPreset.HIGH

            "ultraHigh" -> ResolutionPreset.ULTRAHIGH

            "medium" -> ResolutionPreset.MEDIUM

            "low" -> ResolutionPreset.LOW

            else -> ResolutionPreset.MAX
        }

        // lens direction
        val lensDirectionString: String = mapConfig["lensDirection"] as String
        // Exact, case-sensitive match: only "back" picks the back lens, so "Back" or any other
        // value gives FRONT.
        val lensDirection = if (lensDirectionString == "back") LensDirection.BACK else LensDirection.FRONT

        // image format
        val imageFormatString: String = mapConfig["imageFormat"] as String
        // Likewise, only "png" selects PNG; every other string, including "PNG", gives JPEG.
        val imageFormat = if (imageFormatString == "png") ImageFormat.PNG else ImageFormat.JPEG

        // license key
        val licenseKey: String = mapConfig["licenseKey"] as String

        // others options
        val flashEnabled: Boolean = mapConfig["flashEnabled"] as Boolean
        // fontFamily holds a font resource name that is resolved to an id further down with
        // getResourceId and replaced by the default font if that fails.
        val fontFamily: String = mapConfig["fontFamily"] as String

        // continuous capture
        val continuousCaptureMapConfig: Map<*, *> = mapConfig["continuousCapture"] as Map<*, *>
        // Nested groups are read as Map<*, *>, so every inner value needs its own cast, and the
        // group map itself must be present or the outer cast throws first.
        val continuousCaptureEnabled: Boolean = continuousCaptureMapConfig["enabled"] as Boolean
        // Integer options must arrive as Int; a Long or Double under these keys fails the cast
        // even when the number is whole.
        val timeToCapture: Int = continuousCaptureMapConfig["timeToCapture"] as Int
        val maxNumberFrames: Int = continuousCaptureMapConfig["maxNumberFrames"] as Int

        // face detection
        val faceDetectionMapConfig: Map<*, *> = mapConfig["faceDetection"] as Map<*, *>
        val faceDetectionEnabled: Boolean = faceDetectionMapConfig["enabled"] as Boolean
        val autoCapture: Boolean = faceDetectionMapConfig["autoCapture"] as Boolean
        val multipleFacesEnabled: Boolean = faceDetectionMapConfig["multipleFacesEnabled"] as Boolean
        val faceDetectionTimeToCapture: Int = faceDetectionMapConfig["timeToCapture"] as Int
        // Like timeToCapture above, this Int is widened to Long when it is stored, here as
        // timeoutMs.
        val faceDetectionMaxFaceDetectionTime: Int = faceDetectionMapConfig["maxFaceDetectionTime"] as Int

        // mask
        val maskMapConfig: Map<*, *> = mapConfig["mask"] as Map<*, *>
        val maskEnabled: Boolean = maskMapConfig["enabled"] as Boolean
        val maskTypeString: String = maskMapConfig["type"] as String
        // Three-way choice: "square" and "ellipsis" pick their shapes, and any other string falls
        // back to MaskShape.FACE.
        val maskType =
            if (maskTypeString == "square") MaskShape.SQUARE else if (maskTypeString == "ellipsis") MaskShape.ELLIPSIS
            else MaskShape.FACE

        // Colors are kept as strings here and parsed only when written to the config, so a bad
        // color never throws during reading.
        val backgroundColor: String = maskMapConfig["backgroundColor"] as String
        val frameColor: String = maskMapConfig["frameColor"] as String
        val frameEnabledColor: String = maskMapConfig["frameEnabledColor"] as String
        val frameErrorColor: String = maskMapConfig["frameErrorColor"] as String

        // title text
        val titleMapConfig: Map<*, *> = mapConfig["titleText"] as Map<*, *>
        // Title, help and loading text blocks share the keys enabled, content, textColor and
        // textSize, with textSize as an Int.
        val titleEnabled: Boolean = titleMapConfig["enabled"] as Boolean
        val titleContent: String = titleMapConfig["content"] as String
        val titleTextColor: String = titleMapConfig["textColor"] as String
        val titleTextSize: Int = titleMapConfig["textSize"] as Int

        // help text
        val helpMapConfig: Map<*, *> = mapConfig["helpText"] as Map<*, *>
        val helpEnabled: Boolean = helpMapConfig["enabled"] as Boolean
        val helpContent: String = helpMapConfig["content"] as String
        val helpTextColor: String = helpMapConfig["textColor"] as String
        val helpTextSize: Int = helpMapConfig["textSize"] as Int

        // loading text
        val loadingMapConfig: Map<*, *> = mapConfig["loadingText"] as Map<*, *>
        val loadingEnabled: Boolean = loadingMapConfig["enabled"] as Boolean
        val loadingContent: String = loadingMapConfig["content"] as String
        val loadingTextColor: String = loadingMapConfig["textColor"] as String
        val loadingTextSize: Int = loadingMapConfig["textSize"] as Int

        // feedback text
        val feedbackTextMapConfig: Map<*, *> = mapConfig["feedbackText"] as Map<*, *>
        // feedbackText has no content key; its wording comes from the messages map instead.
        val feedbackTextEnabled: Boolean = feedbackTextMapConfig["enabled"] as Boolean
        val feedbackTextColor: String = feedbackTextMapConfig["textColor"] as String
        val feedbackTextSize: Int = feedbackTextMapConfig["textSize"] as Int
        // Messages sit one level deeper, inside feedbackText, and all ten message keys must be
        // present.
        val feedbackMessagesMapConfig: Map<*, *> = feedbackTextMapConfig["messages"] as Map<*, *>
        val noFaceDetectedMessage: String = feedbackMessagesMapConfig["noFaceDetectedMessage"] as String
        val multipleFacesDetectedMessage: String = feedbackMessagesMapConfig["multipleFacesDetectedMessage"] as String
        val detectedFaceIsCenteredMessage: String = feedbackMessagesMapConfig["detectedFaceIsCenteredMessage"] as String
        val detectedFaceIsTooCloseMessage: String = feedbackMessagesMapConfig["detectedFaceIsTooCloseMessage"] as String
        val detectedFaceIsTooFarMessage: String = feedbackMessagesMapConfig["detectedFaceIsTooFarMessage"] as String
        val detectedFaceIsOnTheLeftMessage: String = feedbackMessagesMapConfig["detectedFaceIsOnTheLeftMessage"] as String
        val detectedFaceIsOnTheRightMessage: String = feedbackMessagesMapConfig["detectedFaceIsOnTheRightMessage"] as String
        val detectedFaceIsTooUpMessage: String = feedbackMessagesMapConfig["detectedFaceIsTooUpMessage"] as String
        val detectedFaceIsTooDownMessage: String = feedbackMessagesMapConfig["detectedFaceIsTooDownMessage"] as String
        val faceDetectionDisabledMessage: String = feedbackMessagesMapConfig["faceDetectionDisabledMessage"] as String

        // back button
        val backButtonMapConfig: Map<*, *> = mapConfig["backButton"] as Map<*, *>
        val backButtonEnabled: Boolean = backButtonMapConfig["enabled"] as Boolean
        val backButtonBackgroundColor: String = backButtonMapConfig["backgroundColor"] as String
        val backButtonPadding: Int = backButtonMapConfig["buttonPadding"] as Int

        val buttonSizeMapConfig: Map<*, *> = backButtonMapConfig["buttonSize"] as Map<*, *>
        // Sizes differ from the other numbers: width and height must arrive as Double and are
        // truncated toward zero by toInt, so 48.9 becomes 48, and an Int value here fails the
        // cast.
        val backButtonWidth: Int = (buttonSizeMapConfig["width"] as Double).toInt()
        val backButtonHeight: Int = (buttonSizeMapConfig["height"] as Double).toInt()
        // Nothing here checks the two ints for range before they are stored as a Size.
        val backButtonSize = Size(backButtonWidth, backButtonHeight)

        // The back button has a single icon block and a single label block; the flash button below
        // has separate on and off variants of each.
        val iconOptionsMapConfig: Map<*, *> = backButtonMapConfig["iconOptions"] as Map<*, *>
        val backIconEnabled: Boolean = iconOptionsMapConfig["enabled"] as Boolean
        val backIconFile: String = iconOptionsMapConfig["iconFile"] as String
        val backIconColor: String = iconOptionsMapConfig["iconColor"] as String

        val iconSizeMapConfig: Map<*, *> = iconOptionsMapConfig["iconSize"] as Map<*, *>
        val backIconWidth: Int = (iconSizeMapConfig["width"] as Double).toInt()
        val backIconHeight: Int = (iconSizeMapConfig["height"] as Double).toInt()
        val backIconSize = Size(backIconWidth, backIconHeight)

        val labelOptionsMapConfig: Map<*, *> = backButtonMapConfig["labelOptions"] as Map<*, *>
        val backLabelEnabled: Boolean = labelOptionsMapConfig["enabled"] as Boolean
        val backLabelContent: String = labelOptionsMapConfig["content"] as String
        val backLabelTextColor: String = labelOptionsMapConfig["textColor"] as String
        val backLabelTextSize: Int = labelOptionsMapConfig["textSize"] as Int

        // flash button
        val flashButtonMapConfig: Map<*, *> = mapConfig["flashButton"] as Map<*, *>
        // Each button block (back, flash, switch camera, capture) starts with enabled,
        // backgroundColor and an Int buttonPadding, followed by a Double-based buttonSize.
        val flashButtonEnabled: Boolean = flashButtonMapConfig["enabled"] as Boolean
        val flashButtonBackgroundColor: String = flashButtonMapConfig["backgroundColor"] as String
        val flashButtonPadding: Int = flashButtonMapConfig["buttonPadding"] as Int

        val flashButtonSizeMapConfig: Map<*, *> = flashButtonMapConfig["buttonSize"] as Map<*, *>
        val flashButtonWidth: Int = (flashButtonSizeMapConfig["width"] as Double).toInt()
        val flashButtonHeight: Int = (flashButtonSizeMapConfig["height"] as Double).toInt()
        val flashButtonSize = Size(flashButtonWidth, flashButtonHeight)

        // Flash on and flash off each get their own icon and label options, read with the same
        // inner keys as the other buttons' iconOptions and labelOptions.
        val flashOnIconOptionsMapConfig: Map<*, *> = flashButtonMapConfig["flashOnIconOptions"] as Map<*, *>
        val flashOnIconEnabled: Boolean = flashOnIconOptionsMapConfig["enabled"] as Boolean
        val flashOnIconFile: String = flashOnIconOptionsMapConfig["iconFile"] as String
        val flashOnIconColor: String = flashOnIconOptionsMapConfig["iconColor"] as String

        val flashOnIconSizeMapConfig: Map<*, *> = flashOnIconOptionsMapConfig["iconSize"] as Map<*, *>
        val flashOnIconWidth: Int = (flashOnIconSizeMapConfig["width"] as Double).toInt()
        val flashOnIconHeight: Int = (flashOnIconSizeMapConfig["height"] as Double).toInt()
        val flashOnIconSize = Size(flashOnIconWidth, flashOnIconHeight)

        val flashOnLabelOptionsMapConfig: Map<*, *> = flashButtonMapConfig["flashOnLabelOptions"] as Map<*, *>
        val flashOnLabelEnabled: Boolean = flashOnLabelOptionsMapConfig["enabled"] as Boolean
        val flashOnLabelContent: String = flashOnLabelOptionsMapConfig["content"] as String
        val flashOnLabelTextColor: String = flashOnLabelOptionsMapConfig["textColor"] as String
        val flashOnLabelTextSize: Int = flashOnLabelOptionsMapConfig["textSize"] as Int

        val flashOffIconOptionsMapConfig: Map<*, *> = flashButtonMapConfig["flashOffIconOptions"] as Map<*, *>
        val flashOffIconEnabled: Boolean = flashOffIconOptionsMapConfig["enabled"] as Boolean
        val flashOffIconFile: String = flashOffIconOptionsMapConfig["iconFile"] as String
        val flashOffIconColor: String = flashOffIconOptionsMapConfig["iconColor"] as String

        val flashOffIconSizeMapConfig: Map<*, *> = flashOffIconOptionsMapConfig["iconSize"] as Map<*, *>
        val flashOffIconWidth: Int = (flashOffIconSizeMapConfig["width"] as Double).toInt()
        val flashOffIconHeight: Int = (flashOffIconSizeMapConfig["height"] as Double).toInt()
        val flashOffIconSize = Size(flashOffIconWidth, flashOffIconHeight)

        val flashOffLabelOptionsMapConfig: Map<*, *> = flashButtonMapConfig["flashOffLabelOptions"] as Map<*, *>
        val flashOffLabelEnabled: Boolean = flashOffLabelOptionsMapConfig["enabled"] as Boolean
        val flashOffLabelContent: String = flashOffLabelOptionsMapConfig["content"] as String
        val flashOffLabelTextColor: String = flashOffLabelOptionsMapConfig["textColor"] as String
        val flashOffLabelTextSize: Int = flashOffLabelOptionsMapConfig["textSize"] as Int

        // switch camera button
        val switchCameraButtonMapConfig: Map<*, *> = mapConfig["switchCameraButton"] as Map<*, *>
        val switchCameraButtonEnabled: Boolean = switchCameraButtonMapConfig["enabled"] as Boolean
        val switchCameraButtonBackgroundColor: String = switchCameraButtonMapConfig["backgroundColor"] as String
        val switchCameraButtonPadding: Int = switchCameraButtonMapConfig["buttonPadding"] as Int

        val switchCameraButtonSizeMapConfig: Map<*, *> = switchCameraButtonMapConfig["buttonSize"] as Map<*, *>
        val switchCameraButtonWidth: Int = (switchCameraButtonSizeMapConfig["width"] as Double).toInt()
        val switchCameraButtonHeight: Int = (switchCameraButtonSizeMapConfig["height"] as Double).toInt()
        val switchCameraButtonSize = Size(switchCameraButtonWidth, switchCameraButtonHeight)

        val switchCameraIconOptionsMapConfig: Map<*, *> = switchCameraButtonMapConfig["iconOptions"] as Map<*, *>
        val switchCameraIconEnabled: Boolean = switchCameraIconOptionsMapConfig["enabled"] as Boolean
        val switchCameraIconFile: String = switchCameraIconOptionsMapConfig["iconFile"] as String
        val switchCameraIconColor: String = switchCameraIconOptionsMapConfig["iconColor"] as String

        val switchCameraIconSizeMapConfig: Map<*, *> = switchCameraIconOptionsMapConfig["iconSize"] as Map<*, *>
        val switchCameraIconWidth: Int = (switchCameraIconSizeMapConfig["width"] as Double).toInt()
        val switchCameraIconHeight: Int = (switchCameraIconSizeMapConfig["height"] as Double).toInt()
        val switchCameraIconSize = Size(switchCameraIconWidth, switchCameraIconHeight)

        val switchCameraLabelOptionsMapConfig: Map<*, *> = switchCameraButtonMapConfig["labelOptions"] as Map<*, *>
        val switchCameraLabelEnabled: Boolean = switchCameraLabelOptionsMapConfig["enabled"] as Boolean
        val switchCameraLabelContent: String = switchCameraLabelOptionsMapConfig["content"] as String
        val switchCameraLabelTextColor: String = switchCameraLabelOptionsMapConfig["textColor"] as String
        val switchCameraLabelTextSize: Int = switchCameraLabelOptionsMapConfig["textSize"] as Int

        // capture button
        val captureButtonMapConfig: Map<*, *> = mapConfig["captureButton"] as Map<*, *>
        val captureButtonEnabled: Boolean = captureButtonMapConfig["enabled"] as Boolean
        val captureButtonBackgroundColor: String = captureButtonMapConfig["backgroundColor"] as String
        val captureButtonPadding: Int = captureButtonMapConfig["buttonPadding"] as Int

        val captureButtonSizeMapConfig: Map<*, *> = captureButtonMapConfig["buttonSize"] as Map<*, *>
        val captureButtonWidth: Int = (captureButtonSizeMapConfig["width"] as Double).toInt()
        val captureButtonHeight: Int = (captureButtonSizeMapConfig["height"] as Double).toInt()
        val captureButtonSize = Size(captureButtonWidth, captureButtonHeight)

        val captureIconOptionsMapConfig: Map<*, *> = captureButtonMapConfig["iconOptions"] as Map<*, *>
        val captureIconEnabled: Boolean = captureIconOptionsMapConfig["enabled"] as Boolean
        val captureIconFile: String = captureIconOptionsMapConfig["iconFile"] as String
        val captureIconColor: String = captureIconOptionsMapConfig["iconColor"] as String

        val captureIconSizeMapConfig: Map<*, *> = captureIconOptionsMapConfig["iconSize"] as Map<*, *>
        val captureIconWidth: Int = (captureIconSizeMapConfig["width"] as Double).toInt()
        val captureIconHeight: Int = (captureIconSizeMapConfig["height"] as Double).toInt()
        val captureIconSize = Size(captureIconWidth, captureIconHeight)

        val captureLabelOptionsMapConfig: Map<*, *> = captureButtonMapConfig["labelOptions"] as Map<*, *>
        val captureLabelEnabled: Boolean = captureLabelOptionsMapConfig["enabled"] as Boolean
        val captureLabelContent: String = captureLabelOptionsMapConfig["content"] as String
        val captureLabelTextColor: String = captureLabelOptionsMapConfig["textColor"] as String
        val captureLabelTextSize: Int = captureLabelOptionsMapConfig["textSize"] as Int

        // get resource's id
        val fontId = getResourceId(context, "font", fontFamily)
        val backIconId = getResourceId(context, "drawable", backIconFile)
        val flashOnIconId = getResourceId(context, "drawable",  flashOnIconFile)
        val flashOffIconId = getResourceId(context, "drawable", flashOffIconFile)
        val switchCameraIconId = getResourceId(context, "drawable", switchCameraIconFile)
        val captureIconId = getResourceId(context, "drawable", captureIconFile)

        // Starts from a fresh CaptureConfig whose initial field values serve as the fallbacks for
        // colors that fail to parse.
        val captureConfig = CaptureConfig()
        captureConfig.licenseKey = licenseKey

        captureConfig.resolutionPreset = resolutionPreset
        captureConfig.lensDirection = lensDirection
        captureConfig.imageFormat = imageFormat
        captureConfig.flashEnabled = flashEnabled
        // A font name that does not resolve, or a null context, falls back to
        // FontDefaults.FONT_FAMILY.
        captureConfig.fontFamily = fontId ?: FontDefaults.FONT_FAMILY

        captureConfig.continuousCapture.enabled = continuousCaptureEnabled
        // timeToCapture is only widened to Long; no unit conversion happens, so 500 stays 500.
        captureConfig.continuousCapture.interval = timeToCapture.toLong()
        // maxNumberFrames is stored as count without any bounds check.
        captureConfig.continuousCapture.count = maxNumberFrames

        captureConfig.faceDetection.enabled = faceDetectionEnabled
        captureConfig.faceDetection.autoCapture = autoCapture
        captureConfig.faceDetection.multipleFacesEnabled = multipleFacesEnabled
        // Both detection timings are copied as Long with no scaling, so 3000 in the map becomes
        // 3000 in timeToCaptureMs.
        captureConfig.faceDetection.timeToCaptureMs = faceDetectionTimeToCapture.toLong()
        captureConfig.faceDetection.timeoutMs = faceDetectionMaxFaceDetectionTime.toLong()

        captureConfig.mask.visible = maskEnabled
        captureConfig.mask.type = maskType
        // Each color line reads the field it is about to overwrite. If parseColor returns null,
        // the right side yields the value the fresh config already held, so the assignment leaves
        // it unchanged; for example, "#00FF00" replaces overlayColor, while "greenish" keeps the
        // existing one.
        captureConfig.mask.overlayColor = parseColor(backgroundColor) ?: captureConfig.mask.overlayColor
        captureConfig.mask.frameColor = parseColor(frameColor) ?: captureConfig.mask.frameColor
        captureConfig.mask.validColor = parseColor(frameEnabledColor) ?: captureConfig.mask.validColor
        captureConfig.mask.invalidColor = parseColor(frameErrorColor) ?: captureConfig.mask.invalidColor

        captureConfig.titleText.visible = titleEnabled
        // Text content is stored as given, with no fallback; only the color has one.
        captureConfig.titleText.content = titleContent
        captureConfig.titleText.color = parseColor(titleTextColor) ?: captureConfig.titleText.color
        captureConfig.titleText.textSize = titleTextSize

        captureConfig.helpText.visible = helpEnabled
        captureConfig.helpText.content = helpContent
        captureConfig.helpText.color = parseColor(helpTextColor) ?: captureConfig.helpText.color
        captureConfig.helpText.textSize = helpTextSize

        captureConfig.loadingText.visible = loadingEnabled
        captureConfig.loadingText.content = loadingContent
        captureConfig.loadingText.color = parseColor(loadingTextColor) ?: captureConfig.loadingText.color
        captureConfig.loadingText.textSize = loadingTextSize

        captureConfig.feedbackText.visible = feedbackTextEnabled
        // feedbackText names its color field textColor, unlike the title, help and loading blocks,
        // which use color.
        captureConfig.feedbackText.textColor = parseColor(feedbackTextColor) ?: captureConfig.feedbackText.textColor
        captureConfig.feedbackText.textSize = feedbackTextSize
        // Map keys and config fields differ in name, for example noFaceDetectedMessage feeds
        // noFaceMessage; renaming either side means keeping this pairing intact line by line.
        captureConfig.feedbackText.messages.noFaceMessage = noFaceDetectedMessage
        captureConfig.feedbackText.messages.multipleFacesMessage = multipleFacesDetectedMessage
        captureConfig.feedbackText.messages.faceCenteredMessage = detectedFaceIsCenteredMessage
        captureConfig.feedbackText.messages.faceTooCloseMessage = detectedFaceIsTooCloseMessage
        captureConfig.feedbackText.messages.faceTooFarMessage = detectedFaceIsTooFarMessage
        captureConfig.feedbackText.messages.faceOnLeftMessage = detectedFaceIsOnTheLeftMessage
        captureConfig.feedbackText.messages.faceOnRightMessage = detectedFaceIsOnTheRightMessage
        captureConfig.feedbackText.messages.faceTooUpMessage = detectedFaceIsTooUpMessage
        captureConfig.feedbackText.messages.faceTooDownMessage = detectedFaceIsTooDownMessage
        captureConfig.feedbackText.messages.faceDisabledMessage = faceDetectionDisabledMessage


        captureConfig.backButton.visible = backButtonEnabled
        // Buttons follow one pattern: colors fall back to the existing field, padding and sizes
        // are copied as read, and the icon id falls back to a CaptureDefaults constant when
        // getResourceId returned null.
        captureConfig.backButton.backgroundColor = parseColor(backButtonBackgroundColor) ?: captureConfig.backButton.backgroundColor
        captureConfig.backButton.padding = backButtonPadding
        captureConfig.backButton.buttonSize = backButtonSize
        captureConfig.backButton.iconOptions.visible = backIconEnabled
        // A backIconFile naming a missing drawable yields null from getResourceId and therefore
        // CaptureDefaults.BACK_ICON.
        captureConfig.backButton.iconOptions.iconResId = backIconId ?: CaptureDefaults.BACK_ICON
        captureConfig.backButton.iconOptions.tint = parseColor(backIconColor) ?: captureConfig.backButton.iconOptions.tint
        captureConfig.backButton.iconOptions.iconSize = backIconSize
        captureConfig.backButton.labelOptions.visible = backLabelEnabled
        captureConfig.backButton.labelOptions.content = backLabelContent
        captureConfig.backButton.labelOptions.color = parseColor(backLabelTextColor) ?: captureConfig.backButton.labelOptions.color
        captureConfig.backButton.labelOptions.textSize = backLabelTextSize

        captureConfig.flashButton.visible = flashButtonEnabled
        captureConfig.flashButton.backgroundColor = parseColor(flashButtonBackgroundColor) ?: captureConfig.flashButton.backgroundColor
        captureConfig.flashButton.padding = flashButtonPadding
        captureConfig.flashButton.buttonSize = flashButtonSize
        captureConfig.flashButton.flashOnIconOptions.visible = flashOnIconEnabled
        // The on and off icons fall back to separate defaults, FLASH_ON_ICON here and
        // FLASH_OFF_ICON below.
        captureConfig.flashButton.flashOnIconOptions.iconResId = flashOnIconId ?: CaptureDefaults.FLASH_ON_ICON
        captureConfig.flashButton.flashOnIconOptions.tint = parseColor(flashOnIconColor) ?: captureConfig.flashButton.flashOnIconOptions.tint
        captureConfig.flashButton.flashOnIconOptions.iconSize = flashOnIconSize
        captureConfig.flashButton.flashOnLabelOptions.visible = flashOnLabelEnabled
        captureConfig.flashButton.flashOnLabelOptions.content = flashOnLabelContent
        captureConfig.flashButton.flashOnLabelOptions.color = parseColor(flashOnLabelTextColor) ?: captureConfig.flashButton.flashOnLabelOptions.color
        captureConfig.flashButton.flashOnLabelOptions.textSize = flashOnLabelTextSize
        captureConfig.flashButton.flashOffIconOptions.visible = flashOffIconEnabled
        captureConfig.flashButton.flashOffIconOptions.iconResId = flashOffIconId ?: CaptureDefaults.FLASH_OFF_ICON
        captureConfig.flashButton.flashOffIconOptions.tint = parseColor(flashOffIconColor) ?: captureConfig.flashButton.flashOffIconOptions.tint
        captureConfig.flashButton.flashOffIconOptions.iconSize = flashOffIconSize
        captureConfig.flashButton.flashOffLabelOptions.visible = flashOffLabelEnabled
        captureConfig.flashButton.flashOffLabelOptions.content = flashOffLabelContent
        captureConfig.flashButton.flashOffLabelOptions.color = parseColor(flashOffLabelTextColor) ?: captureConfig.flashButton.flashOffLabelOptions.color
        captureConfig.flashButton.flashOffLabelOptions.textSize = flashOffLabelTextSize

        // The switch camera and capture buttons mirror the back button field for field, differing
        // only in their default icon constant.
        captureConfig.switchCameraButton.visible = switchCameraButtonEnabled
        captureConfig.switchCameraButton.backgroundColor = parseColor(switchCameraButtonBackgroundColor) ?: captureConfig.switchCameraButton.backgroundColor
        captureConfig.switchCameraButton.padding = switchCameraButtonPadding
        captureConfig.switchCameraButton.buttonSize = switchCameraButtonSize
        captureConfig.switchCameraButton.iconOptions.visible = switchCameraIconEnabled
        // An unresolved switch camera drawable name, or a null context, gives
        // CaptureDefaults.SWITCH_CAMERA_ICON.
        captureConfig.switchCameraButton.iconOptions.iconResId = switchCameraIconId ?: CaptureDefaults.SWITCH_CAMERA_ICON
        captureConfig.switchCameraButton.iconOptions.tint = parseColor(switchCameraIconColor) ?: captureConfig.switchCameraButton.iconOptions.tint
        captureConfig.switchCameraButton.iconOptions.iconSize = switchCameraIconSize
        captureConfig.switchCameraButton.labelOptions.visible = switchCameraLabelEnabled
        captureConfig.switchCameraButton.labelOptions.content = switchCameraLabelContent
        captureConfig.switchCameraButton.labelOptions.color = parseColor(switchCameraLabelTextColor) ?: captureConfig.switchCameraButton.labelOptions.color
        captureConfig.switchCameraButton.labelOptions.textSize = switchCameraLabelTextSize

        captureConfig.captureButton.visible = captureButtonEnabled
        captureConfig.captureButton.backgroundColor = parseColor(captureButtonBackgroundColor) ?: captureConfig.captureButton.backgroundColor
        captureConfig.captureButton.padding = captureButtonPadding
        captureConfig.captureButton.buttonSize = captureButtonSize
        captureConfig.captureButton.iconOptions.visible = captureIconEnabled
        // An unresolved capture drawable name, or a null context, gives
        // CaptureDefaults.CAPTURE_ICON.
        captureConfig.captureButton.iconOptions.iconResId = captureIconId ?: CaptureDefaults.CAPTURE_ICON
        captureConfig.captureButton.iconOptions.tint = parseColor(captureIconColor) ?: captureConfig.captureButton.iconOptions.tint
        captureConfig.captureButton.iconOptions.iconSize = captureIconSize
        captureConfig.captureButton.labelOptions.visible = captureLabelEnabled
        captureConfig.captureButton.labelOptions.content = captureLabelContent
        captureConfig.captureButton.labelOptions.color = parseColor(captureLabelTextColor) ?: captureConfig.captureButton.labelOptions.color
        captureConfig.captureButton.labelOptions.textSize = captureLabelTextSize

        // Each call returns a new config; nothing in this object keeps a reference to it.
        return captureConfig
    }
}
