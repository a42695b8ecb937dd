/*
 * Pages through cross-promotion cards in a ViewPager, building one bound card view per page from
 * promos. With more than three promos, the pager reports an effectively endless page count and
 * instantiateItem wraps positions back onto the list, so paging keeps cycling. With one to three
 * promos, each card is shown once.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import java.util.ArrayList

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData

class CrossPromPagerAdapter : PagerAdapter() {

    val promos: ArrayList<CrossPromData> = ArrayList()
    var dispatchFunction: ((Any?) -> Any?)? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The modulo maps endless positions onto the list: five promos and position 7 give promo
        // 2. An empty list is never asked for, since getCount returns 0.
        val promo = promos[position % promos.size]
        val view = LayoutInflater.from(container.context)
        val binding = DataBindingUtil.inflate(view, R.layout.item_cross_prom_layout, null, false) as CrossPromItemBinding

        binding.appIconView.setImageResource(promo.appIconDrawable)
        binding.cardBackgroundView.setImageResource(promo.cardBgDrawable)
        binding.titleView.text = promo.title
        binding.explanationView.text = promo.explanation

        val btnDownload = binding.actionButton
        btnDownload.setBackgroundTintList(ColorStateList.valueOf(promo.buttonColor))
        // The button and the whole card use the same listener type, told apart by the last
        // argument.
        btnDownload.setOnClickListener(PromoClickListener(this, promo, 0))

        val root = binding.root
        root.setOnClickListener(PromoClickListener(this, promo, 1))

        container.addView(root)
        return root
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as View)
    }

    /**
     * instantiateItem returns the root view as the page key, so identity with the view decides the
     * match.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view == o

    override fun getCount(): Int {
        val size = promos.size
        if (size == 0) return 0
        if (promos.size <= 3) {
            return promos.size
        }
        // more than three promos page endlessly
        return Integer.MAX_VALUE
    }
}
