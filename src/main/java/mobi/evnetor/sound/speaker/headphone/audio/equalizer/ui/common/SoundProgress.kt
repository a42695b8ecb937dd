/*
 * Shows a horizontal level bar in a card: a gradient track forms the background, and an inflated
 * content layout holds an icon, a label, a percentage text and a gradient line whose width shows
 * the level. Styled attributes set the colors, corner radius, range, starting level, icon and
 * label, and init then inflates the content through bindView. setProgressValue clamps a value,
 * resizes the line and notifies the listener. Horizontal drags call it with an offset from the
 * level at touch-down, and lifting the finger reports whether the level ended at or above its
 * start.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import androidx.databinding.DataBindingUtil
import unnamed.ItemProgressViewBinding
import unnamed.OnProgressChangeListener

class SoundProgress(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private var touchStartX: Float = 0f
    private var touchStartProgress: Int = 0
    private var icon: Drawable? = null
    var label = ""
    private var minValue = 0 // Minimum value for progress
    private var maxValue = 200 // Maximum value for progress
    var progress = 0
    private val progressDrawable = GradientDrawable()
    private var startColor = 0
    private var endColor = 0
    private var trackStartColor = 0
    private var trackEndColor = 0
    /**
     * Smallest visible share of the bar: the line is 5% of the width at level 0 and reaches 100%
     * at maxValue.
     */
    private val progressFraction = 0.05F
    private var progressListener: OnProgressChangeListener? = null
    private var binding: ItemProgressViewBinding? = null
    private var startProgress: Int = 0

    fun bindView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, then added below as a match-parent child. The label and icon
        // are read only once here, so changing label later does not update the text.
        binding = DataBindingUtil.inflate<ItemProgressViewBinding>(inflater, R.layout.item_progress_view, null, false)
        binding!!.let {
            it.root.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

            it.labelText.text = label
            it.iconImage.setImageDrawable(icon)
            this.addView(it.root)
            it.soundLine.background = progressDrawable
        }
        // Passing true forces the layout update even though progress already holds this value.
        setProgressValue(progress, true)

    }

    fun setProgressValue(value: Int, canCallBack: Boolean) {

        var currentProgressValue = value

        // Clamps to minValue..maxValue: with the default 0..200, 250 becomes 200 and -5 becomes 0.
        if (value > maxValue) {
            currentProgressValue = maxValue
        } else {
            if (value <= minValue) {
                currentProgressValue = minValue
            }
        }
        // With canCallBack false, the bar and the listener are touched only when the clamped value
        // differs; with true they always are. The listener fires whenever this branch runs.
        if (canCallBack || currentProgressValue != progress) {
            progress = currentProgressValue
            val soundLineLp = binding?.soundLine?.layoutParams as? ConstraintLayout.LayoutParams
            binding?.let {
                // Float math: with maxValue 200 and progress 100, 100*190/200 = 95 and 95/200 =
                // 0.475, plus the 0.05 minimum gives 0.525 of the width. minValue does not shift
                // this fraction.
                val fraction =
                    (progress * (maxValue - maxValue * progressFraction) / maxValue) / maxValue
                soundLineLp?.let { soundLineLpNotNull ->
                    soundLineLpNotNull.matchConstraintPercentWidth = progressFraction + fraction
                }
                it.soundLine.layoutParams = soundLineLp
                it.progressText.text = ("$progress%")
            }
            progressListener?.onProgressChanged(progress)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event.let {
            when (it?.action) {

                MotionEvent.ACTION_DOWN -> {

                    // Returning true on down keeps the following move and up events coming to this
                    // view.
                    touchStartX = it.x
                    touchStartProgress = progress

                    startProgress = this.progress
                    return true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Drag distance is scaled by the whole range over the view width: on a 400 px
                    // bar with range 0..200, moving 100 px right adds 50. toInt truncates toward
                    // zero before clamping.
                    val deltaX = it.x - touchStartX
                    val newProgress =
                        startProgress + (deltaX / width) * (maxValue - minValue)
                    setProgressValue(newProgress.toInt(), false)
                    return true
                }

                MotionEvent.ACTION_UP -> {

                    // Reports true when the level ended at or above its value at touch-down. The
                    // up event then still reaches the base handler.
                    progressListener?.onTouchReleased(progress - touchStartProgress >= 0)
                }
            }
        }

        return super.onTouchEvent(event)
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        progressListener = listener
    }

    /**
     * Sets the bar to a fraction (0 to 1) of its maximum.
     */
    fun setProgress(fraction: Float) {
        // With maxValue 200, a fraction of 0.5 gives 100. Results outside the range are clamped by
        // setProgressValue.
        setProgressValue((fraction * maxValue).toInt(), true)
    }

    init {
        ValueAnimator.ofInt(0, 0)
        // The indexes are positions in the SoundProgress styleable array. Each read falls back to
        // a fixed color or to the field's current value.
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.SoundProgress, 0, 0)
        try {
            with(attrArray) {

                startColor = getColor(
                    8,
                    Color.parseColor("#f52781")
                )
                endColor = getColor(
                    7, Color.parseColor("#871af7")
                )

                trackStartColor = getColor(
                    1,
                    Color.parseColor("#060b28")
                )

                trackEndColor = getColor(
                    0, Color.parseColor("#0a0e23")
                )

                // The default radius is the card's own, and the track drawable below reuses it so
                // its corners match the card.
                radius = getDimension(9, radius)
                maxValue = getInteger(4, maxValue)
                minValue = getInteger(5, minValue)
                progress = getInteger(6, progress)
                icon = getDrawable(2) ?: context.getDrawable(R.drawable.audiowave)
                label = getString(3).orEmpty()
                progressDrawable.colors = intArrayOf(startColor, endColor)
                progressDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT

                val trackDrawable = GradientDrawable()
                trackDrawable.colors = intArrayOf(trackStartColor, trackEndColor)
                trackDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                trackDrawable.cornerRadius = radius
                background = trackDrawable

                // bindView runs last so the inflated views get the label, icon and progress read
                // above.
                bindView()
            }
        } finally {
            attrArray.recycle()
        }
    }

    companion object {
        private const val ZERO_VALUE = 0
    }
}
