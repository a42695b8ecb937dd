package unnamed

import android.view.View
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData

/**
 * A click on a cross-promotion page (kind 0 its download button, 1 the page itself) hands the
 * promo to the adapter's callback; without one the click does nothing.
 */
class PromoClickListener(private val adapter: CrossPromPagerAdapter, private val promo: CrossPromData, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.dispatchFunction?.invoke(promo)
    }
}
