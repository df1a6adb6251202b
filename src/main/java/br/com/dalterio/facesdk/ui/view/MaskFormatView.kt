/*
 * Builds a face-capture mask overlay from three stacked images: a tinted background, a frame
 * outline and a progress layer. Construction inflates the layout, looks up the three images and
 * then applies XML attributes, which may swap the shape drawables and set their colors. Colors are
 * kept in fields so that a later shape change can tint the new drawables the same way.
 * startProgressAnimation drives the progress drawable's level from 0 to 10000 over
 * animationDuration. stopProgressAnimation cancels the animation and resets the level, and the
 * animating flag makes repeated starts do nothing until a stop.
 */
package br.com.dalterio.facesdk.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import app.facecapture.common.MaskShape
import app.facecapture.resources.R

class MaskFormatView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        private const val TAG = "FaceSDK/MaskFormatView"

        // Helper Functions
        private fun updateProgressLevel(view: MaskFormatView, animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            // Drawable levels run from 0 to 10000, so the animated fraction is scaled to that
            // range; for example, 0.25 gives level 2500.
            val level = (value * 10000).toInt()
            view.progressImage.drawable.level = level
        }
    }

    // UI
    private val backgroundImage: ImageView
    private val maskImage: ImageView
    private val progressImage: ImageView

    private var progressAnimator: ValueAnimator? = null
    private var animating = false

    // Settings
    private var bgColor: Int
    private var frameColor: Int
    private var frameAnimatorColor: Int
    private var frameErrorColor: Int
    private var animationDuration: Long

    init {
        // Defaults are set before the attributes are read so each color attribute can fall back to
        // the current value when it fails to parse.
        this.bgColor = Color.parseColor("#CC000000")
        this.frameColor = Color.WHITE
        this.frameAnimatorColor = Color.parseColor("#16AC81")
        this.frameErrorColor = Color.parseColor("#E25353")
        this.animationDuration = 3000

        // Inflating with this view as the parent attaches the layout's children. The three lookups
        // must follow, and they must come before setLayout, because the setters tint those images'
        // drawables.
        View.inflate(context, R.layout.view_mask_format, this)

        backgroundImage = findViewById(R.id.ivBackgroundColor)
        maskImage = findViewById(R.id.ivMaskFormat)
        progressImage = findViewById(R.id.ivMaskFormatProgressAnimation)

        setLayout(attrs)
    }

    // Invalid color strings keep the current color
    private fun setLayout(attrs: AttributeSet?) = attrs?.let {
        context.obtainStyledAttributes(attrs, R.styleable.MaskFormatView).let {
            if (it.hasValue(R.styleable.MaskFormatView_maskFormat))
                // The integer attribute is used as an index into MaskShape.values(), so the
                // attribute's enum order must match the declaration order of MaskShape.
                setMaskFormat(MaskShape.values()[it.getInt(R.styleable.MaskFormatView_maskFormat, 0)])

            if (it.hasValue(R.styleable.MaskFormatView_bgColor))
                // A parse failure, or a null string rejected by !!, keeps the current color. The
                // chosen value is then passed to setBgColor so the drawable is tinted and not just
                // stored.
                bgColor = (try {
                    Color.parseColor(it.getString(R.styleable.MaskFormatView_bgColor)!!)
                } catch (e: Exception) {
                    bgColor
                }).also { col ->
                    setBgColor(col)
                }

            if (it.hasValue(R.styleable.MaskFormatView_frameColor))
                frameColor = (try {
                    Color.parseColor(it.getString(R.styleable.MaskFormatView_frameColor)!!)
                } catch (e: Exception) {
                    frameColor
                }).also { col ->
                    setFrameColor(col)
                }

            if (it.hasValue(R.styleable.MaskFormatView_frameAnimatorColor))
                frameAnimatorColor = (try {
                    Color.parseColor(it.getString(R.styleable.MaskFormatView_frameAnimatorColor)!!)
                } catch (e: Exception) {
                    frameAnimatorColor
                }).also { col ->
                    setFrameAnimatorColor(col)
                }

            if (it.hasValue(R.styleable.MaskFormatView_frameErrorColor))
                frameErrorColor = try {
                    Color.parseColor(it.getString(R.styleable.MaskFormatView_frameErrorColor)!!)
                } catch (e: Exception) {
                    frameErrorColor
                }

            if (it.hasValue(R.styleable.MaskFormatView_animationDuration))
                // The current duration is the fallback, and the value still passes through
                // setAnimationDuration so negative values are clamped.
                setAnimationDuration(it.getInt(R.styleable.MaskFormatView_animationDuration, animationDuration.toInt()).toLong())
            // Recycled only after every attribute has been read.
            it.recycle()
        }
    }

    fun startProgressAnimation() {
        // The flag blocks restarts while an animation is running; only stopProgressAnimation
        // clears it.
        if (!animating) {
            animating = true

            try {
                // Resetting the level first makes each run start from empty, whatever level a
                // previous run left behind.
                progressImage.drawable.level = 0
                progressAnimator = ValueAnimator.ofFloat(0F, 1F)

                progressAnimator?.addUpdateListener {
                    updateProgressLevel(this, it)
                }

                progressAnimator?.setDuration(animationDuration)
                progressAnimator?.start()
            } catch (e: Exception) {
                Log.e(TAG, "Error when try start face detection progress animation. $e")
            }
        }
    }


    fun stopProgressAnimation() {
        try {
            // Listeners are removed and the animator is dropped, so the next start builds a fresh
            // animator with the current duration. The null-safe calls let this run when nothing
            // was started.
            progressAnimator?.removeAllUpdateListeners()
            progressAnimator?.cancel()
            progressAnimator = null

            progressImage.drawable.level = 0

            // Cleared last so startProgressAnimation can run again.
            animating = false
        } catch (e: Exception) {
            Log.e(TAG, "Error when try stop face detection progress animation. $e")
        }
    }


    fun setAnimationDuration(ms: Long) {
        // Negative durations are clamped to 0 (for example, -500 becomes 0 and 3000 stays 3000).
        // The new value only applies to the next startProgressAnimation, because a running
        // animator keeps its own duration.
        animationDuration = when (ms < 0) {
            true -> 0
            false -> ms
        }
    }

    fun setBgColor(color: Int) {
        // The color is stored before tinting, so it is kept even if tinting fails and is applied
        // again by setMaskFormat.
        bgColor = color
        try {
            DrawableCompat.setTint(backgroundImage.drawable, color)
        } catch (e: Exception) {
            Log.e(TAG, "Error trying to set background color. ${e.message}")
        }
    }

    fun setFrameAnimatorColor(color: Int) {
        frameAnimatorColor = color
        try {
            DrawableCompat.setTint(progressImage.drawable, color)
        } catch (e: Exception) {
            Log.e(TAG, "Error trying to set mask format progress animation color. ${e.message}")
        }
    }

    fun setFrameColor(color: Int) {
        frameColor = color
        try {
            DrawableCompat.setTint(maskImage.drawable, color)
        } catch (e: Exception) {
            Log.e(TAG, "Error trying to set frame color. ${e.message}")
        }
    }

    /**
     * Every shape sets all three images together so background, frame and progress stay matched;
     * any shape other than ELLIPSIS or SQUARE uses the default set. The new images take the
     * current colors.
     */
    fun setMaskFormat(maskFormat: MaskShape) {
        when (maskFormat) {
            MaskShape.ELLIPSIS -> {
                backgroundImage.setImageResource(R.drawable.ellipsis_background)
                maskImage.setImageResource(R.drawable.ellipsis_frame)
                progressImage.setImageResource(R.drawable.ellipsis_progress)
            }
            MaskShape.SQUARE -> {
                backgroundImage.setImageResource(R.drawable.square_background)
                maskImage.setImageResource(R.drawable.square_frame)
                progressImage.setImageResource(R.drawable.square_progress)
            }
            else -> {
                backgroundImage.setImageResource(R.drawable.default_background)
                maskImage.setImageResource(R.drawable.default_frame)
                progressImage.setImageResource(R.drawable.default_progress)
            }
        }
        setBgColor(bgColor)
        setFrameColor(frameColor)
        setFrameAnimatorColor(frameAnimatorColor)
    }
}
