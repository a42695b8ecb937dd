package unnamed

import com.revenuecat.purchases.models.StoreProduct
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.premium.PremiumFragment

/**
 * Binds the premium page's plan prices once the products are known: the annual price from the
 * long product and the monthly price from the short one. A missing product leaves its price as it is.
 */
class ProductsBindingAction(
    @JvmField val kind: Int,
    @JvmField val fragment: PremiumFragment,
    @JvmField val longProduct: StoreProduct?,
    @JvmField val shortProduct: StoreProduct?,
) : Function1<PremiumPlanBinding, Unit> {

    override fun invoke(binding: PremiumPlanBinding) {
        longProduct?.let { binding.annualPrice.text = it.price.formatted }
        shortProduct?.let { binding.monthlyPrice.text = it.price.formatted }
    }
}
