package app.facecapture.resources

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import app.facecapture.config.CaptureConfig
import app.facecapture.config.FlashButtonOptions
import app.facecapture.config.IconOptions
import app.facecapture.config.LabelOptions
import br.com.dalterio.facesdk.ui.view.MaskFormatView

/**
 * The capture screen: the camera preview under the mask, the title, help, loading and feedback
 * texts, and the back, flash, switch-camera and capture buttons, each shown as SdkSettings.config
 * says. Sizes and paddings in the config are in dp, text sizes in sp.
 */
class CameraFragment : Fragment() {
    lateinit var surfaceView: SurfaceView
    lateinit var maskFormatView: MaskFormatView
    lateinit var tvTitle: TextView
    lateinit var tvHelp: TextView
    lateinit var tvLoading: TextView
    lateinit var tvFeedback: TextView
    lateinit var btnBack: View
    lateinit var btnFlash: View
    lateinit var btnSwitchCamera: View
    lateinit var btnCapture: View
    lateinit var ivFlashIcon: ImageView
    lateinit var tvFlashLabel: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        surfaceView = view.findViewById(R.id.surfaceView)
        maskFormatView = view.findViewById(R.id.maskFormatView)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvHelp = view.findViewById(R.id.tvHelp)
        tvLoading = view.findViewById(R.id.tvLoading)
        tvFeedback = view.findViewById(R.id.tvFeedback)
        btnBack = view.findViewById(R.id.btnBack)
        btnFlash = view.findViewById(R.id.btnFlash)
        btnSwitchCamera = view.findViewById(R.id.btnSwitchCamera)
        btnCapture = view.findViewById(R.id.btnCapture)
        ivFlashIcon = view.findViewById(R.id.ivFlashIcon)
        tvFlashLabel = view.findViewById(R.id.tvFlashLabel)
        applyConfig(view, SdkSettings.config)
    }

    private fun applyConfig(view: View, config: CaptureConfig) {
        // MaskOptions holds the overlay colour, then the frame colour (strokeWidth), the colour of
        // the progress around a valid face and the error colour, which the face detection uses.
        config.mask.let {
            maskFormatView.visibility = visibleOrGone(it.isVisible)
            maskFormatView.setMaskFormat(it.type)
            maskFormatView.setBgColor(it.overlayColor)
            maskFormatView.setFrameColor(it.strokeWidth)
            maskFormatView.setFrameAnimatorColor(it.validColor)
        }

        applyLabel(tvTitle, config.titleText)
        applyLabel(tvHelp, config.helpText)
        // The loading text takes its look here but stays hidden until a capture is processed.
        applyLabel(tvLoading, config.loadingText)
        tvLoading.visibility = View.GONE
        // FeedbackOptions.gravity holds the feedback text's colour.
        config.feedbackText.let {
            tvFeedback.visibility = visibleOrGone(it.isVisible)
            tvFeedback.setTextColor(it.gravity)
            tvFeedback.typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), config.quality)
            tvFeedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize.toFloat())
        }

        // ButtonOptions.gravity holds the button's background colour.
        config.backButton.let {
            applyButton(btnBack, it.isVisible, it.gravity, it.padding, it.buttonSize)
            applyIcon(view.findViewById(R.id.ivBackIcon), it.iconOptions)
            applyLabel(view.findViewById(R.id.tvBackLabel), it.labelOptions)
        }
        config.switchCameraButton.let {
            applyButton(btnSwitchCamera, it.isVisible, it.gravity, it.padding, it.buttonSize)
            applyIcon(view.findViewById(R.id.ivSwitchCameraIcon), it.iconOptions)
            applyLabel(view.findViewById(R.id.tvSwitchCameraLabel), it.labelOptions)
        }
        config.captureButton.let {
            applyButton(btnCapture, it.isVisible, it.gravity, it.padding, it.buttonSize)
            applyIcon(view.findViewById(R.id.ivCaptureIcon), it.iconOptions)
            applyLabel(view.findViewById(R.id.tvCaptureLabel), it.labelOptions)
        }
        config.flashButton.let {
            applyButton(btnFlash, it.isVisible, it.gravity, it.padding, it.buttonSize)
        }
        // The torch starts off.
        showFlashState(false)
    }

    /**
     * Shows the flash button's icon and label for the torch being on or off.
     */
    fun showFlashState(torchOn: Boolean) {
        val options: FlashButtonOptions = SdkSettings.config.flashButton
        applyIcon(ivFlashIcon, if (torchOn) options.flashOnIconOptions else options.flashOffIconOptions)
        applyLabel(tvFlashLabel, if (torchOn) options.flashOnLabelOptions else options.flashOffLabelOptions)
    }

    private fun applyButton(button: View, visible: Boolean, backgroundColor: Int, padding: Int, size: Size) {
        button.visibility = visibleOrGone(visible)
        button.setBackgroundColor(backgroundColor)
        dp(padding).let { button.setPadding(it, it, it, it) }
        setSize(button, size)
    }

    private fun applyIcon(icon: ImageView, options: IconOptions) {
        icon.visibility = visibleOrGone(options.isVisible)
        icon.setImageResource(options.iconResId)
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(options.tint))
        setSize(icon, options.iconSize)
    }

    private fun applyLabel(label: TextView, options: LabelOptions) {
        label.visibility = visibleOrGone(options.isVisible)
        label.text = options.content
        label.setTextColor(options.color)
        label.typeface = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), SdkSettings.config.quality)
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize.toFloat())
    }

    private fun setSize(view: View, size: Size) {
        view.layoutParams = view.layoutParams.apply {
            width = dp(size.width)
            height = dp(size.height)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun visibleOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
