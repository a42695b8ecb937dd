package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.suggestions

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.syvano.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.SuggestionsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

import unnamed.CommonAdManager
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import unnamed.EmptyHiltViewModel
import unnamed.FragmentSuggestionsBinding
import unnamed.PremiumEntitlementManager
import unnamed.PromoViewModel
import unnamed.SuggestionsAdapter

@AndroidEntryPoint
class SuggestionsFragment : Hilt_SuggestionsFragment<FragmentSuggestionsBinding>() {

    override fun getLogTag(): String = "SuggestionsFragment"

    @Inject
    lateinit var commonAdManager: CommonAdManager

    val adapter = SuggestionsAdapter(DeviceUtils(2)).apply { ratingPending = true }

    private val viewModel by viewModels<EmptyHiltViewModel>()
    private val promoViewModel by navArgs<PromoViewModel>()

    private val items = ArrayList<SuggestionsModel>()

    override fun setupViews(savedInstanceState: Bundle?) {
        adapter.fragment = this
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())

        // The items list is a field that outlives the view. Clearing it stops a recreated view
        // from showing every card twice.
        items.clear()

        // The order of adds is the display order. Types 1 and 4 are always added. Type 2 is added
        // only without entitlement, and type 3 only while IS_RATED is false.
        items.add(
            SuggestionsModel(
                1,
                promoViewModel.getCurrentPromo()
            )
        )

        if (!PremiumEntitlementManager.isEntitled) {
            items.add(
                SuggestionsModel(
                    2,
                    getString(
                        R.string.x_days_free_trial, "3"
                    )
                )
            )
        }

        if (!viewModel.preferences.preferences.getBoolean("IS_RATED", false)) {
            items.add(SuggestionsModel(3, Any()))
        }

        items.add(SuggestionsModel(4, Any()))

        // The banner header is set only when DisplayUtils reports enabled.
        if (DisplayUtils.getInstance().isEnabled()) {
            adapter.headerView = commonAdManager.getBannerView(requireContext())
        }

        val promData = DeviceUtils.buildCrossPromList(requireContext())

        // An empty cross-promo list adds one type 7 item. Otherwise a type 5 item comes before one
        // type 6 item per entry, so 3 entries add 4 items.
        if (promData.isEmpty()) {
            items.add(SuggestionsModel(7, Any()))
        } else {
            items.add(SuggestionsModel(5, Any()))

            items.addAll(promData.map { SuggestionsModel(6, it) })
        }

        adapter.submitList(items)

        commonAdManager.tryShow(requireContext()) { }

        val redirectSource = when (redirectFrom) {
            "REDIRECT_EQUALIZER_SWITCH" -> "equalizer_switch"
            "REDIRECT_GAME_MODE_SWITCH" -> "game_mode_switch"
            "REDIRECT_AUTO_EQ_SWITCH" -> "auto_eq_switch"
            else -> ""
        }

        // A null or unknown redirectFrom maps to "", so no event is sent.
        if (redirectSource.isNotEmpty()) {
            val event = AnalyticsManager.createEventBuilder(context, "suggestions_page")
            event.addEvent(redirectSource, "redirect_from")
            event.flushEvents()
        }
    }

    override fun onFinished() {

    }

    override fun onDestroyView() {
        // The adapter is a field that outlives the view. Detaching it lets the old RecyclerView be
        // released.
        binding.recyclerView.adapter = null
        commonAdManager.runWhenReady(null)
        super.onDestroyView()
    }

    override fun getScreenName(): String = "suggestions_page"

    fun openPremiumScreen() {
        if (!isAdded) return

        val status = PremiumEntitlementManager.status
        // Status 3 (account hold) opens the account-hold dialog instead of the premium screen.
        if (status == 3) {
            (activity as? MainActivity)?.showAccountHoldDialog()
            return
        }

        val args = Bundle()

        if (isAdded) {
            // Any exception from navigate is caught and dropped.
            runCatching {
                val navigationArgs = Bundle()
                navigationArgs.putAll(args)
                navigationArgs.putString("EXTRA_REDIRECT", "REDIRECT_SUGGESTIONS_TRIAL_CARD")
                findNavController().navigate(
                    R.id.action_suggestionsFragment_to_premiumFragment,
                    navigationArgs,
                    null
                )
            }
        }
    }

}
