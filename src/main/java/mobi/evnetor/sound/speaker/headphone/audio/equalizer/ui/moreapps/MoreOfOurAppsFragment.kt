/*
 * Builds a list of suggestion rows and logs a page view. Depending on trial and rating state, the
 * list may start with a type 1 row and a type 2 row, and it always ends with a cross-promotion
 * section. Rows are SuggestionsModel entries whose first number picks the row type. The adapter is
 * handed the fragment itself, and onSuggestedAppItemClick and openPremium are the public actions
 * this fragment exposes.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps

import android.os.Bundle

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.syvano.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.SuggestionsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

import unnamed.FragmentMoreOfOurAppsBinding
import unnamed.IntentLauncher
import unnamed.AppViewModel
import unnamed.PremiumEntitlementManager
import unnamed.SuggestionsAdapter2
import unnamed.SuggestionsItemDiffUtil
import unnamed.DeviceUtils

@AndroidEntryPoint
class MoreOfOurAppsFragment: Hilt_MoreOfOurAppsFragment<FragmentMoreOfOurAppsBinding>() {
    override fun getLogTag(): String = "MoreOfOurAppsFragment"

    override fun getScreenName(): String = "more_of_our_apps_page"

    val viewModel by viewModels<AppViewModel>()
    /**
     * Kept across setupViews calls and cleared before each rebuild, so rows do not pile up when
     * the view is recreated.
     */
    private val itemList = ArrayList<SuggestionsModel>()

    override fun onFinished() {}

    override fun setupViews(savedInstanceState: Bundle?) {
        val adapter = SuggestionsAdapter2(SuggestionsItemDiffUtil())
        adapter.ratingLogPending = true
        binding.recyclerView.adapter = adapter

        adapter.fragment = this

        itemList.clear()
        // The type 1 row is added only while PremiumEntitlementManager.isTrial is false.
        if (!PremiumEntitlementManager.isTrial) {
            itemList.add(SuggestionsModel(1, Any()))
        }
        // A missing IS_RATED key counts as not rated, so the type 2 row shows until true is
        // stored.
        val isRated = viewModel.preferences.preferences.getBoolean("IS_RATED", false)
        if (!isRated) {
            itemList.add(SuggestionsModel(2, Any()))
        }
        val crossPromApps = DeviceUtils.buildCrossPromList(requireContext())
        // Type 5 stands in for an empty app list; otherwise a title (3) precedes the apps (4)
        val crossPromotionAds = if (crossPromApps.isEmpty()) {
            listOf(SuggestionsModel(5, Any()))
        } else {
            listOf(SuggestionsModel(3, Any())) +
                    crossPromApps.map { SuggestionsModel(4, it) }
        }
        itemList.addAll(crossPromotionAds)
        // Example: not trial, not rated and two promoted apps give rows of types 1, 2, 3, 4, 4.
        // With no apps, the list ends in a single type 5 row instead.
        adapter.submitList(itemList)

        val pageViewEvent = AnalyticsManager.createEventBuilder(context, "more_of_our_apps_page_view")
        pageViewEvent.addEvent("navigation_drawer", "redirect_from")
        pageViewEvent.flushEvents()

    }

    /**
     * The install click is flushed to analytics before the launch, so it is recorded even if
     * launching goes wrong.
     */
    fun onSuggestedAppItemClick(crossPromData: CrossPromData) {
        val installClickEvent = AnalyticsManager.createEventBuilder(context, "more_of_our_apps_install_click")
        installClickEvent.addEvent(crossPromData.packageName, "package_name")
        installClickEvent.flushEvents()
        IntentLauncher.launch(requireContext(), crossPromData.packageName)
    }

    fun openPremium() {
        // isAdded is checked at entry and again before navigating. runCatching drops any failure
        // from findNavController or navigate without a trace.
        if (!isAdded) return
        val status = PremiumEntitlementManager.status
        // Status 3 (account hold) is handled by the activity's account hold dialog instead of the premium page
        if (status == 3) {
            val activity = activity as? MainActivity
            activity?.showAccountHoldDialog()
            return
        }
        val args = Bundle()
        if (!isAdded) return
        runCatching {
            val args1 = Bundle()
            args1.putAll(args)
            // This value matches the REDIRECT_MORE_APPS_TRIAL_CARD case in
            // PremiumFragment.redirectSource, which reports it as
            // trial_card_in_more_of_our_apps_page.
            args1.putString("EXTRA_REDIRECT", "REDIRECT_MORE_APPS_TRIAL_CARD")
            findNavController().navigate(R.id.action_moreOfOurAppsFragment_to_premiumFragment, args1, null)
        }
    }
}
