package unnamed

import androidx.fragment.app.Fragment

/**
 * Binds the trial offer's price to the trial screen: its primary button names the price.
 */
class PriceBindingAction(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment,
    @JvmField val price: String,
) : Function1<FragmentTrialBinding, Unit> {

    override fun invoke(binding: FragmentTrialBinding) {
        binding.primaryButton.text = price
    }
}
