/*
 * Draws a seek bar vertically by swapping width and height during measuring and sizing, rotating
 * the canvas before the base class draws, and mapping touch y to progress so that the top is max.
 * It keeps its own copy of the listener so progress changes can be reported through
 * onStopTrackingTouch.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A drop-in replacement for SeekBar that is rendered vertically. To use in xml, use it like
 * this:
 *
 * <pre>
 * &lt;mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.VerticalSeekBar
 * android:layout_width="wrap_content"
 * android:layout_height="match_parent"
 * /&gt;
 * </pre>
 */
class VerticalSeekBar(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs) {
    private var seekBarListener: OnSeekBarChangeListener? = null
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The base class measures with the specs swapped, and the result is swapped back so the
        // horizontal bar's length becomes this view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onDraw(c: Canvas) {
        // Rotating by -90 and then shifting by -height lays the horizontal track along the
        // vertical axis, with its start at the bottom.
        c.rotate(-90f)
        c.translate(-height.toFloat(), 0f)
        super.onDraw(c)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE -> {
                // Y grows downward, so it is inverted: with max 100 and height 200, a touch at y
                // 50 gives 100 - 25 = 75.
                progress = max - (max * event.y / height).toInt()
                Log.i("Progress", "" + progress)
                onSizeChanged(width, height, 0, 0)
                if (event.action == MotionEvent.ACTION_UP && seekBarListener != null) {
                    seekBarListener!!.onStopTrackingTouch(this)
                }
            }
        }
        return true
    }

    /**
     * The base class keeps the listener to itself, so a copy is stored for the calls made here.
     */
    override fun setOnSeekBarChangeListener(l: OnSeekBarChangeListener?) {
        super.setOnSeekBarChangeListener(l)
        seekBarListener = l
    }

    /**
     * Each update, whether from code or from touch, also calls onStopTrackingTouch, not only the
     * end of a drag.
     */
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        onSizeChanged(width, height, 0, 0)
        if (seekBarListener != null) {
            seekBarListener!!.onStopTrackingTouch(this)
        }
    }
}
