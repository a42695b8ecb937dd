/*
 * A ScaleRatingBar whose touch handling is replaced: on down and move it turns the touch x into a
 * rating rounded to the step size, or snaps to a minimum rating near the start. On up it reports
 * the current rating once to a listener kept in this class. The listenerNotified flag is cleared
 * by every event other than up, so each gesture is reported once.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import com.willy.ratingbar.ScaleRatingBar
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.UUID
import unnamed.NumberFormats
import unnamed.RatingChangeListener
import unnamed.Styleables

@SuppressLint("CustomViewStyleable")
class CustomRatingView(context: Context, attrs: AttributeSet?) :
    ScaleRatingBar(context, attrs, 0) {
    private var listenerNotified = false
    private var onRatingChangeListener: RatingChangeListener? = null
    private val minRating: Float

    init {
        mRunnableToken = UUID.randomUUID().toString()
        mHandler = Handler()
        // This overload reads from the context theme rather than from attrs, so minRating comes
        // from the theme.
        val typedArray = context.obtainStyledAttributes(Styleables.RATING)
        minRating = typedArray.getFloat(5, 0f)
        typedArray.recycle()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN || event?.action == MotionEvent.ACTION_MOVE) {
            val touchPositionX = event.x
            // Example: with width 100 and minRating 1, any touch x below 10 + 100 = 110 sets the
            // rating to 1 and stops the loop.
            for (view in mPartialViews) {
                val dp1 = view.width / 10f
                if (touchPositionX < dp1 + view.width.toFloat() * minRating) {
                    rating = minRating
                    break
                }
                if (touchPositionX > view.left && touchPositionX < view.right) {
                    val stepSize = stepSize
                    // Shared "#.##" format with a dot as decimal separator, created on first use
                    if (NumberFormats.decimalFormat == null) {
                        // An English locale with a '.' separator keeps the formatted text
                        // parseable by toFloat on devices whose locale uses a comma.
                        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
                        symbols.decimalSeparator = '.'
                        NumberFormats.decimalFormat = DecimalFormat("#.##", symbols)
                    }
                    // Fraction across this view, rounded to two decimals. Example: left 200, width
                    // 100, x 263 gives 0.63, and with stepSize 0.5 round(1.26) = 1 gives 0.5.
                    val partNum =
                        NumberFormats.decimalFormat!!.format(((touchPositionX - view.left) / view.width).toDouble())
                            .toFloat()
                    val partNumPerStep = Math.round(partNum / stepSize) * stepSize
                    if (NumberFormats.decimalFormat == null) {
                        val symbols = DecimalFormatSymbols(Locale.ENGLISH)
                        symbols.decimalSeparator = '.'
                        NumberFormats.decimalFormat = DecimalFormat("#.##", symbols)
                    }
                    // The tag must be an Int, treated as the rating at this view's right edge.
                    // Continuing the example, tag 3 gives 3 - (1 - 0.5) = 2.5.
                    val floatRating =
                        NumberFormats.decimalFormat!!.format((view.tag as Int - (1 - partNumPerStep)).toDouble())
                            .toFloat()
                    if (rating == floatRating) {
                        continue
                    }
                    rating = floatRating
                }
            }
        }
        if (event?.action == MotionEvent.ACTION_UP) {
            if (!listenerNotified) {
                onRatingChangeListener?.onRatingChanged(rating)
                listenerNotified = true
            }
            // Every event returns true, so the whole gesture is consumed here.
            return true
        }
        listenerNotified = false
        return true

    }

    /**
     * The listener is stored here and not passed to the superclass, so reports come from the
     * ACTION_UP branch of onTouchEvent.
     */
    override fun setOnRatingChangeListener(listener: RatingChangeListener?) {
        this.onRatingChangeListener = listener
    }
}
