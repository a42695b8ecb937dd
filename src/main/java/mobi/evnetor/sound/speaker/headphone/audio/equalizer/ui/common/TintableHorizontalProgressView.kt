package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.annotation.Keep
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import unnamed.ViewUtils4
import unnamed.MessageJoiner
import unnamed.Precondition
import unnamed.StyleableAttrs

class TintableHorizontalProgressView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Stored progress value behind [progress]
     */
    private var currentProgress = 0f

    /**
     * Additional binding to animations
     */
    @get:Keep
    @set:Keep
    var progress: Float
        get() = currentProgress
        set(progress) {
            val fParams = foregroundView!!.layoutParams as LayoutParams
            val bParams = backgroundView!!.layoutParams as LayoutParams
            // Only a view with neither width nor height counts as not yet laid out; then the value
            // is deferred instead of stored.
            if (foregroundView.width <= 0 && foregroundView.height <= 0) {
                // Views are not measured yet, apply the progress once they are laid out
                foregroundView.post(Runnable { this.progress = pendingProgress })
                pendingProgress = progress
                return
            }
            currentProgress = progress

            // Resize the foreground relative to the background width
            fParams.width = ((backgroundView.width.toDouble() - 0.0) * progress + 0.0).toInt()

            foregroundView.requestLayout()

            // Update color
            foregroundDrawable.setColor(interpolateColor(progress))
        }

    /**
     * Additional values for configuration
     */
    private var stops = FloatArray(0)
    private var colors = IntArray(0)

    /**
     * The last progress set to view that will be calculated once available
     */
    @JvmField var pendingProgress = 0f

    /**
     * Color evaluation per corresponding intervals
     */
    private val argbEvaluator = ArgbEvaluator()

    @JvmField val backgroundView: View?
    @JvmField val foregroundView: View?

    /**
     * Background gradient
     */
    private val backgroundDrawable: GradientDrawable

    /**
     * Foreground gradient (progress)
     */
    private val foregroundDrawable: GradientDrawable

    /**
     * Progress animation
     */
    private val progressAnimator: ObjectAnimator?

    /**
     * Helper to keep track on resetting this value once the view gets analyzed
     */
    private var cornerRadiiSet = false

    init {
        // Initialize configuration, we have to do this manually since we have to deal with percentages
        // here. Resolve them from the passed attributes, if any are available.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.progressStyleable)
        // Custom stops and colors are used only when both array resources are given; otherwise
        // the default gradient is used.
        val passedStops = typedArray.getResourceId(1, 0)
        val passedColors = typedArray.getResourceId(0, 0)
        typedArray.recycle()
        if (passedColors != 0 && passedStops != 0) {
            val stopsArray = resources.getIntArray(passedStops)
            val colorsArray = resources.obtainTypedArray(passedColors)
            val stopsSize = stopsArray.size
            val colorsSize = colorsArray.length()
            val hasSameCount = stopsArray.size == colorsArray.length()
            // Counts must match, and a single stop with a single color is rejected as well.
            if (!hasSameCount || (colorsSize == 1 && stopsSize == 1)) {
                colorsArray.recycle()
                Precondition.fail(
                    MessageJoiner.join(
                        stopsSize, colorsSize,
                        "Found incorrect sizes of gaps and color arrays on passed attributes. They must contain minimum of 2 values. Either leave them blank or use arrays that have more than 2 sizes. Gaps: ",
                        ", colors: "
                    )
                )
            }
            // Two empty arrays select the default gradient.
            if (stopsSize == 0 && colorsSize == 0) {
                useDefaultGradient()
            } else {
                colors = IntArray(colorsSize)
                stops = FloatArray(stopsSize)
                // colorsSize also bounds the stops index because the check above requires equal
                // counts.
                for (i in 0 until colorsSize) {
                    colors[i] =
                        context.getColor(colorsArray.getResourceId(i, 0))
                    // Stops are given in percent, e.g. 50 becomes 0.5.
                    stops[i] = stopsArray[i] / 100f
                }
            }
            colorsArray.recycle()
            // Stops must strictly increase; 0, 50, 50 is rejected.
            for (i in 0 until stops.size - 1) {
                if (!(stops[i] < stops[i + 1])) {
                    Precondition.failCheck(
                        "Progress percentages should be in ascending order with distinct values, e.g. 0, 1, 2, 3 as separate items."
                    )
                }
            }
        } else {
            useDefaultGradient()
        }

        // Layout initialization
        inflate(context, R.layout.layout_connected_percentage_progress, this)
        backgroundView = findViewById(R.id.backgroundProgressView)
        foregroundView = findViewById(R.id.foregroundProgressView)
        backgroundDrawable = GradientDrawable()
        backgroundDrawable.setColor(context.getColor(R.color.progressBackgroundColor))
        backgroundView?.background = backgroundDrawable
        foregroundDrawable = GradientDrawable()
        foregroundView?.background = foregroundDrawable

        // Animations
        progressAnimator =
            ObjectAnimator.ofFloat(this, "progress", 0f, 1f)
                .setDuration(1500)
        // The animator drives "progress" by name through its accessors, which is why that property
        // carries @Keep.
        progressAnimator?.interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Sets progress without triggering any additional UI changes.
     * @param progress Progress to set
     */
    fun setProgressOnly(progress: Float) {
        // This does not resize or recolor, but a later animateProgressTo starts from this value
        // because it reads progress.
        currentProgress = progress
    }

    /**
     * Animates to the target progress.
     * @param toWhat Progress to animate to
     * @return Whether the animation was started. If not, you shall use progressOnly method instead
     */
    fun animateProgressTo(toWhat: Float): Boolean {
        // Returns false while the foreground is missing or unmeasured, so the caller falls back to
        // setProgressOnly.
        if (progressAnimator == null || foregroundView == null ||
            (foregroundView.width <= 0 && foregroundView.height <= 0)
        ) {
            // Abort if the animator or the dimensions are still not available
            return false
        }
        // Cancelling leaves progress at its intermediate value, so the new animation continues
        // from where the old one stopped.
        if (progressAnimator.isRunning) {
            progressAnimator.cancel()
        }
        progressAnimator.setFloatValues(progress, toWhat)
        progressAnimator.start()
        return true
    }

    /**
     * Computes the color matching the current progress
     */
    fun getCurrentProgressColor(): Int {
        return interpolateColor(progress)
    }

    /**
     * Lower hit for progression
     */
    private fun lowerStop(progress: Float): Float {
        // Uses the last stop strictly below progress, or 0 when there is none; e.g. stops [0, 0.5]
        // and progress 0.7 give 0.5.
        val lowerIndex = lowerHitIndex(progress)
        val indexInRange = lowerIndex >= 0 && lowerIndex <= stops.size - 1
        return when {
            indexInRange -> stops[lowerIndex]
            lowerIndex == -1 -> 0f
            else -> 1f
        }
    }

    /**
     * The default gradient: the low color from 0 and the high color from 0.5.
     */
    private fun useDefaultGradient() {
        stops = floatArrayOf(0f, 0.5f)
        colors = intArrayOf(
            context.getColor(R.color.lowProgressTextColor),
            context.getColor(R.color.highProgressTextColor4)
        )
    }

    /**
     * Upper hit for progression
     */
    private fun upperStop(progress: Float): Float {
        // Uses the first stop strictly above progress, or 1 when there is none; e.g. stops [0,
        // 0.5] and progress 0.7 give 1.0.
        val upperIndex = upperHitIndex(progress)
        val indexInRange = upperIndex >= 0 && upperIndex <= stops.size - 1
        return when {
            indexInRange -> stops[upperIndex]
            upperIndex >= stops.size -> 1f
            else -> 0f
        }
    }

    /**
     * Color we start from in this progression
     */
    private fun colorAt(progress: Float): Int {
        // Exact 0 and 1 map to the first and last color whatever the stops are.
        if (progress == 0f) {
            return colors[0]
        }
        if (progress == 1f) {
            return colors[colors.size - 1]
        }
        for (idx in colors.indices) {
            // Each color covers (stops[idx], stops[idx + 1]], and the last color covers its stop
            // up to 1 inclusive.
            val ofStops = idx + 1 < stops.size
            val lowerStop = if (ofStops) {
                progress > stops[idx] && progress <= stops[idx + 1]
            } else {
                progress >= stops[idx] && progress <= 1f
            }
            if (lowerStop) {
                return colors[idx]
            }
        }
        // A value matching no interval, such as one below the first stop, falls back to the first
        // color.
        return colors[0]
    }

    /**
     * Interpolates current color between lower and upper colors according to progress
     */
    private fun interpolateColor(progress: Float): Int {
        val lowerValue = lowerStop(progress)
        val upperValue = upperStop(progress)
        // Position of the progress between both stops, 1 when both stops are equal to it
        val range = upperValue.toDouble() - lowerValue.toDouble()
        val fraction = (if (range == 0.0) {
            if (progress.toDouble() == lowerValue.toDouble()) 1.0 else 0.0
        } else {
            (progress.toDouble() - lowerValue.toDouble()) / range
        }).toFloat()
        // Example: stops [0, 0.5] at 0.7 give fraction (0.7 - 0.5) / 0.5 = 0.4 between
        // colorAt(0.5) and colorAt(1.0).
        return (argbEvaluator.evaluate(
            fraction,
            colorAt(lowerStop(progress)),
            colorAt(upperStop(progress))
        ) as Int)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detached views no longer receive invalidation calls from these drawables.
        foregroundDrawable.callback = null
        backgroundDrawable.callback = null
    }

    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        // Reset corner radiuses if they're not set yet
        if (!cornerRadiiSet) {
            // Corner radii are applied only on the first size change; the eight values are x and y
            // radii for the four corners, all 4 dp.
            val size = ViewUtils4.dpToPx(context, 4f).toFloat()
            val inset = floatArrayOf(
                size, size,
                size, size,
                size, size,
                size, size
            )
            backgroundDrawable.cornerRadii = inset
            foregroundDrawable.cornerRadii = inset
            cornerRadiiSet = true
        }
    }

    /**
     * Returns stops.size + 1 when no stop exceeds progress, e.g. stops [0, 0.5] at 0.5 return 3.
     */
    private fun upperHitIndex(progress: Float): Int {
        var UPPER_INDEX = stops.size + 1
        var idx = 0
        while (idx < stops.size) {
            if (stops[idx] > progress) {
                UPPER_INDEX = idx
                break
            }
            idx += 1
        }
        return UPPER_INDEX
    }

    /**
     * Returns -1 when no stop is below progress, e.g. any stops at progress 0.
     */
    private fun lowerHitIndex(progress: Float): Int {
        var LOWER_INDEX = -1
        var idx = stops.size - 1
        while (idx >= 0) {
            if (stops[idx] < progress) {
                LOWER_INDEX = idx
                break
            }
            idx -= 1
        }
        return LOWER_INDEX
    }

}
