/*
 * Lets the user pick one of four spatial audio modes, stored as an integer in prefManager and
 * logged as analytics events, and shows a swipeable pager of cross-promotion entries or an empty
 * view when there are none. It also drives MainActivity's 3D audio switch. Switching requires a
 * premium entitlement: without one the switch is forced off and the user is sent to the premium
 * screen or shown an account hold dialog. With one, the flag is saved, the mode controls are
 * enabled or disabled, an interstitial is requested and the suggestions screen opens. onFinished
 * re-syncs the controls, and onDestroyView detaches everything set on activity-owned objects.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.audio3d

import android.os.Bundle
import android.view.View
import com.syvano.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ViewUtils4
import unnamed.FragmentAudio3dBinding
import javax.inject.Inject
import unnamed.IntentLauncher
import unnamed.CommonAdManager
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragmentDirections
import unnamed.CrossPromPagerAdapter
import unnamed.DeviceUtils
import unnamed.MediaUtil
import unnamed.ZoomOutPageTransformer
import unnamed.PremiumEntitlementManager

@AndroidEntryPoint
class Audio3dFragment :
    Hilt_Audio3dFragment<FragmentAudio3dBinding>(
        R.layout.fragment_audio_3d,
    ) {
    /**
     * Injected by Hilt, so it is usable only after injection; its callback is cleared in
     * onDestroyView.
     */
    @Inject
    internal lateinit var commonAdManager: CommonAdManager

    override fun getLogTag(): String = "Audio3dFragment"

    /**
     * Created once per fragment instance; setupViews appends promos to it.
     */
    private val audio3dAdapter: CrossPromPagerAdapter = CrossPromPagerAdapter()

    override fun getScreenName(): String = "3d_audio_page"

    override fun setupViews(savedInstanceState: Bundle?) {
        // Mode ids: 1 near, 2 front, 3 wide, 5 grand
        when (prefManager.spatialMode) {
            1 -> binding.nearEnabled = true
            2 -> binding.frontEnabled = true
            3 -> binding.wideEnabled = true
            5 -> binding.grandEnabled = true
        }

        binding.near.setChecked(true)
        // Each mode listener clears all four flags first so that only the chosen mode stays
        // highlighted, then saves its id and logs the mode name under the "type" key.
        binding.near.setCheckedChangeListener {
            uncheckAllModes()
            binding.nearEnabled = true
            prefManager.spatialMode = 1
            AnalyticsManager.createEventBuilder(context, "3d_audio_set").apply { addEvent("near", "type") }.flushEvents()
        }
        binding.front.setCheckedChangeListener {
            uncheckAllModes()
            binding.frontEnabled = true
            prefManager.spatialMode = 2
            AnalyticsManager.createEventBuilder(context, "3d_audio_set").apply { addEvent("front", "type") }.flushEvents()
        }
        binding.wide.setCheckedChangeListener {
            uncheckAllModes()
            binding.wideEnabled = true
            prefManager.spatialMode = 3
            AnalyticsManager.createEventBuilder(context, "3d_audio_set").apply { addEvent("wide", "type") }.flushEvents()
        }
        binding.grand.setCheckedChangeListener {
            uncheckAllModes()
            binding.grandEnabled = true
            prefManager.spatialMode = 5
            AnalyticsManager.createEventBuilder(context, "3d_audio_set").apply { addEvent("grand", "type") }.flushEvents()
        }

        // Exactly one of the empty view and the pager is made visible, depending on whether the
        // promo list is empty.
        if (DeviceUtils.buildCrossPromList(requireContext()).isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.pager.visibility = View.VISIBLE
        }
        audio3dAdapter.promos.addAll(DeviceUtils.buildCrossPromList(requireContext()))
        // With 36dp padding on each side and no clipping to padding, neighbouring pages show
        // beside the current one, 8dp apart.
        binding.pager.clipToPadding = false
        binding.pager.pageMargin = ViewUtils4.dpToPx(requireContext(), 8f)
        binding.pager.setPadding(
            ViewUtils4.dpToPx(requireContext(), 36f),
            0,
            ViewUtils4.dpToPx(requireContext(), 36f),
            0,
        )
        // Keeps three pages on each side of the current one alive.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = audio3dAdapter
        binding.pager.setPageTransformer(false, ZoomOutPageTransformer(17))
        audio3dAdapter.dispatchFunction = { item ->
            openCrossPromPackage(item as CrossPromData)
        }
        (activity as? MainActivity)?.binding?.audio3dSwitch?.setOnCheckedChangeListener(null)
        (activity as? MainActivity)?.binding?.audio3dSwitch
            ?.setCheckedWithoutListener(prefManager.isAudio3dActive && PremiumEntitlementManager.isEntitled)
        if (PremiumEntitlementManager.isEntitled) setModeSwitchesActive(prefManager.isAudio3dActive) else setModeSwitchesActive(false)
        (activity as? MainActivity)?.binding?.audio3dSwitch?.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (!PremiumEntitlementManager.isEntitled) {
                (activity as? MainActivity)?.binding?.audio3dSwitch?.setCheckedWithoutListener(false)
                with(parentFragment?.parentFragment) redirect@{
                    if (this == null) return@redirect
                    // Navigating only while the fragment is added avoids acting on a detached
                    // fragment; an entitlement status of 3 shows the dialog instead of the premium
                    // screen.
                    if (isAdded) {
                        if (PremiumEntitlementManager.status == 3) {
                            (activity as? MainActivity)?.showAccountHoldDialog()
                        } else {
                            MediaUtil.navigateWithCallback(
                                this,
                                HomeFragmentDirections.actionHomeFragmentToPremiumFragment(),
                                "REDIRECT_AUDIO_3D_SWITCH",
                                null,
                            )
                        }
                    }
                }
            } else {
                // The new state is logged and saved first, so the mode controls and onFinished
                // read the updated flag.
                AnalyticsManager.trackWithContext(context, isChecked, "3d_audio_enable")
                prefManager.isAudio3dActive = isChecked
                setModeSwitchesActive(isChecked)
                val msg = if (isChecked) "3d Audio enabled." else "3d Audio disabled."
                // The interstitial call is given a callback, but the navigation below runs
                // straight after it in the same handler, not from that callback.
                commonAdManager.showInterstitialAd(viewLifecycleOwner, ::notifyMainActivityChanged)
                with(parentFragment?.parentFragment) {
                    this ?: return@with
                    MediaUtil.navigateWithCallback(
                        this,
                        HomeFragmentDirections.actionHomeFragmentToSuggestionsFragment(msg),
                        "REDIRECT_AUDIO_3D_SWITCH",
                        null,
                    )
                }
            }
        }
    }

    private fun uncheckAllModes() {
        binding.nearEnabled = false
        binding.frontEnabled = false
        binding.wideEnabled = false
        binding.grandEnabled = false
    }

    private fun openCrossPromPackage(crossPromData: CrossPromData) {
        IntentLauncher.launch(requireContext(), crossPromData.packageName)
    }

    /**
     * Applies the same entitlement gating as setupViews again, so a change in entitlement since
     * then shows in both the switch and the mode controls.
     */
    override fun onFinished() {
        super.onFinished()
        val isPremium = PremiumEntitlementManager.isEntitled
        if (isPremium) setModeSwitchesActive(prefManager.isAudio3dActive) else setModeSwitchesActive(false)
        (activity as? MainActivity)?.binding?.audio3dSwitch
            ?.setCheckedWithoutListener(prefManager.isAudio3dActive && PremiumEntitlementManager.isEntitled)
    }

    /**
     * The switch belongs to MainActivity and outlives this view; clearing its listener and the ad
     * callback stops them from touching this view's binding after it is destroyed.
     */
    override fun onDestroyView() {
        (activity as? MainActivity)?.binding?.audio3dSwitch?.setOnCheckedChangeListener(null)
        commonAdManager.callback = null
        super.onDestroyView()
    }

    // After the interstitial this version's MainActivity has no splash to dismiss.
    private fun notifyMainActivityChanged(autoOpen: Boolean) {
    }

    /**
     * Enables or disables all four mode controls together.
     */
    private fun setModeSwitchesActive(active: Boolean) {
        binding.near.setActive(active)
        binding.front.setActive(active)
        binding.grand.setActive(active)
        binding.wide.setActive(active)
    }
}
