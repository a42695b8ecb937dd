/*
 * ViewPager adapter that builds one data-bound page for each PremiumFeature and uses the page's
 * root view as that page's key.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.PremiumFeature

/**
 * Pages of the premium screen's feature pager: one feature (icon, title, description) a page.
 */
class PremiumFeatureAdapter : PagerAdapter() {

    private val features: ArrayList<PremiumFeature> = ArrayList()

    val itemCount: Int get() = features.size

    /**
     * Appends to the features already held instead of replacing them, then tells the pager to read
     * the count again.
     */
    fun addAll(items: List<PremiumFeature>) {
        features.addAll(items)
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val feature = features[position]
        // Inflated without a parent, so the binding does not attach the page. The root is added to
        // the container by hand a few lines below.
        val binding = DataBindingUtil.inflate(LayoutInflater.from(container.context), R.layout.item_premium_feature_layout, null, false) as ItemPremiumFeatureLayoutBinding
        binding.featureIcon.setImageResource(feature.icon)
        binding.featureTitle.text = feature.title
        binding.featureDescription.text = feature.description
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        container.removeView(o as View)
    }

    /**
     * instantiateItem returns the root view itself, so a page matches only its own view, and
     * destroyItem can cast the key back to View.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view == o

    override fun getCount(): Int = features.size
}
