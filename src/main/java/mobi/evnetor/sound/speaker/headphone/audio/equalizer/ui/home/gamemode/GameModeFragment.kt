/*
 * The game mode screen. It brings the stored gaming-mode flag into line with premium entitlement,
 * syncs the game mode switch in the MainActivity drawer, fills a cross-promo pager and wires the
 * call-to-action button. setupViews first removes the switch's listener, then sets its checked
 * state, and only attaches CheckedChangeHandler at the end, so the programmatic update does not
 * reach the handler. onDestroyView removes that listener again, so the drawer switch stops calling
 * into this fragment. onResume shows or hides the CTA depending on trial status.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

import unnamed.CheckedChangeHandler
import unnamed.ClickHandler
import unnamed.CrossPromPagerAdapter
import unnamed.DeviceUtils
import unnamed.DispatchFunction
import unnamed.EnableEqualizerTask
import unnamed.FragmentGameModeBinding
import unnamed.MainDrawerBinding
import unnamed.PremiumEntitlementManager
import unnamed.ZoomOutPageTransformer
import unnamed.ViewUtils4

@AndroidEntryPoint
class GameModeFragment : Hilt_GameModeFragment<FragmentGameModeBinding>() {
    private val tag = "GameModeFragment"
    override fun getLogTag(): String = tag
    override fun getScreenName(): String = "game_mode_page"

    // Fragment-scoped adapter for cross-promo ViewPager
    private val pagerAdapter = CrossPromPagerAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {

        // The value 3 is passed as the format argument of the trial-days string.
        binding.subtitle.text = getString(R.string.subscription_with_trial_days, 3)

        // When the preferences say gaming mode is on but the user is not entitled, an
        // EnableEqualizerTask built with false is queued on equalizerManager rather than run here.
        if (!PremiumEntitlementManager.isEntitled && equalizerManager.getAudioPreferences().isGamingModeActive)
            equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, false, 4))

        ((activity as? MainActivity)?.binding as MainDrawerBinding?)?.gameModeSwitch?.setOnCheckedChangeListener(null)
        ((activity as? MainActivity)?.binding as MainDrawerBinding?)
            ?.gameModeSwitch?.setCheckedWithoutListener(equalizerManager.getAudioPreferences().isGamingModeActive && PremiumEntitlementManager.isEntitled)

        // An empty promo list makes emptyState visible, and any other result makes viewPager
        // visible. Neither view is hidden in this method.
        val shouldHidePager = DeviceUtils.buildCrossPromList(requireContext()).isEmpty()
        if (shouldHidePager) binding.emptyState.visibility = View.VISIBLE
        else binding.viewPager.visibility = View.VISIBLE
        // Clearing before addAll replaces the adapter's list, so running setupViews again does not
        // add the promos twice.
        pagerAdapter.promos.clear()
        pagerAdapter.promos.addAll(DeviceUtils.buildCrossPromList(requireContext()))

        binding.viewPager.apply {
            clipToPadding = false
            // dpToPx scales spacing to screen density. For example, 8dp becomes 16px at density
            // 2.0.
            pageMargin = ViewUtils4.dpToPx(requireContext(), 8f)
            // The 36dp side padding, combined with clipToPadding set to false, lets the pages next
            // to the current one show in the padding.
            setPadding(ViewUtils4.dpToPx(requireContext(), 36f), 0, ViewUtils4.dpToPx(requireContext(), 36f), 0)
            // The pager keeps up to three pages on each side of the current one.
            offscreenPageLimit = 3
            adapter = pagerAdapter
            setPageTransformer(false, ZoomOutPageTransformer(17))
        }

        // Page callbacks from the adapter are routed back to this fragment through
        // DispatchFunction.
        pagerAdapter.dispatchFunction = DispatchFunction(this, 3)

        ((activity as? MainActivity)?.binding as MainDrawerBinding?)
            ?.gameModeSwitch?.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))

        binding.ctaButton.setOnClickListener(ClickHandler(this, 22))
    }

    override fun onDestroyView() {
        ((activity as? MainActivity)?.binding as MainDrawerBinding?)?.gameModeSwitch?.setOnCheckedChangeListener(null)
        // The switch listener is cleared before super.onDestroyView, so any toggle after this
        // point does not reach this fragment.
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Trial status is checked on every resume, so a change made while the screen was paused
        // shows up when the user returns.
        if (PremiumEntitlementManager.isTrial)
            binding.ctaButton.visibility = View.GONE
        else binding.ctaButton.visibility = View.VISIBLE
    }
}
