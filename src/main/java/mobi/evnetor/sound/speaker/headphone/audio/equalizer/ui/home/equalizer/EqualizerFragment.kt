/*
 * Runs the equalizer screen: it fills a preset spinner, an equalizer view, volume and bass bars
 * and switches from equalizerManager, and passes user changes to that manager as calls or queued
 * tasks. setupViews loads the stored boost values and the current preset, calls refreshControls,
 * then attaches listeners. The switch listeners are attached later, in onViewStateRestored, and
 * onDestroyView removes all listeners. Volume and bass are held in a view model shared with the
 * parent fragment and are queued back to the manager in onDestroy.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import com.syvano.analytics.AnalyticsManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragmentDirections
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass.VolumeAndBassApplyDialog

import unnamed.AdShownCallback
import unnamed.ApplyPresetTask
import unnamed.BassProgressListener
import unnamed.BoostTask
import unnamed.CheckedChangeListener
import unnamed.CommonAdManager
import unnamed.DeviceCallback
import unnamed.EnableEqualizerTask
import unnamed.EqualizerClickListener
import unnamed.EqualizerLifecycleObserver
import unnamed.EqualizerRunnable
import unnamed.FragmentEqualizerBinding
import unnamed.HeadphoneModelCallback
import unnamed.MediaUtil
import unnamed.PremiumEntitlementManager
import unnamed.PresetAdapter
import unnamed.PresetChangeListener
import unnamed.VibrationManager
import unnamed.VolumeProgressListener

@AndroidEntryPoint
class EqualizerFragment : Hilt_EqualizerFragment<FragmentEqualizerBinding>(),
    AdapterView.OnItemSelectedListener, HeadphoneModelCallback {

    @JvmField
    val tag = "EqualizerFragment"
    
    /**
     * Scoped to the parent fragment, so the volume and bass values are shared with it and outlive
     * this fragment's view; made by this fragment's (Hilt's) factory, as the parent has none.
     */
    val viewModel: EqualizerViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    
    @Inject
    internal lateinit var commonAdManager: CommonAdManager

    val presetAdapter: PresetAdapter = PresetAdapter()
    @Inject
    lateinit var vibrationManager: VibrationManager

    override fun onFinished() {
        updateBannerVisibility()
    }

    /**
     * Stores the model's primary key, shows its name on the headphone button, and queues an
     * ApplyPresetTask with 2 and the model's preset. It also shows the info view again after
     * refreshControls has hidden it.
     */
    override fun applyHeadphoneModel(headPhoneModel: HeadPhoneModel) {
        viewModel.preferences.autoEqPresetPrimaryKey = headPhoneModel.primaryKey
        binding.headphoneButton.text = headPhoneModel.decryptedModelName

        equalizerManager.enqueue(ApplyPresetTask(2, equalizerManager, headPhoneModel.presetModel))
        binding.headphoneInfoView?.isVisible = true
    }

    override fun getScreenName(): String {
        return "equalizer_page"
    }

    override fun getLogTag(): String {
        return tag
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val volume = binding.volumeProgress
        volume.setProgressValue(0, false)
        binding.bassProgress.setProgressValue(0, false)

        presetAdapter.setData(equalizerManager.equalizer.getPresets())
        binding.presetSpinner.adapter = presetAdapter

        // post puts the runnable on the container's message queue, so it runs after setupViews
        // returns; the check skips this when the fragment is not attached.
        if (isAdded) {
            binding?.equalizerContainer?.post(EqualizerRunnable(this, 0))
        }

        // No listener is attached yet, so setting the stored values queues no boost task.
        volume.setProgressValue(equalizerManager.getAudioPreferences().volumeBoostValue, false)
        binding.bassProgress.setProgressValue(equalizerManager.getAudioPreferences().bassBoostValue, false)

        binding.equalizerSwitch.setCheckedWithoutListener(equalizerManager.isEnabled())
        binding.equalizerView.setActive(equalizerManager.isEnabled())
        binding.equalizerView.setBandCount(equalizerManager.equalizer.bandCount)
        // Runs before the headphone button listener is attached and before onViewStateRestored
        // attaches the auto-EQ switch listener.
        refreshControls()
        binding.headphoneInfoView?.setOnClickListener(EqualizerClickListener(this, 0))

        // Matches presets by name. If the current preset is the fourth in the list, the index is
        // 3. With no match, indexOfFirst gives -1, and that value is stored unchanged.
        val index =
            equalizerManager.equalizer.getPresets().indexOfFirst { it.name == equalizerManager.currentPreset.name }
        presetAdapter.selectedIndex = index
        binding.presetSpinner.post(EqualizerRunnable(this, 1))

        binding.equalizerView.setPreset(equalizerManager.currentPreset)
        binding.presetNameText.text = equalizerManager.currentPreset.name
        binding.equalizerView.onPresetChangeListener = PresetChangeListener(this, 13)

        lifecycle.addObserver(EqualizerLifecycleObserver(this, 0))

        // The view model is seeded before the progress listeners are attached; onDestroy queues
        // whatever values it holds at that point.
        viewModel.volumeValue = equalizerManager.getAudioPreferences().volumeBoostValue
        binding.volumeProgress.setOnProgressChangeListener(VolumeProgressListener(this, 17))

        viewModel.bassValue = equalizerManager.getAudioPreferences().bassBoostValue
        binding.bassProgress.setOnProgressChangeListener(BassProgressListener(this))
        binding.headphoneButton.setOnClickListener(EqualizerClickListener(this, 1))

        (activity as? MainActivity)?.binding?.toolbarContainer?.setOnClickListener(EqualizerClickListener(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Volume is queued with 1 and bass with 2. The values come from the view model, which the
        // parent fragment owns.
        equalizerManager.enqueue(BoostTask(equalizerManager, viewModel.volumeValue, 1))
        equalizerManager.enqueue(BoostTask(equalizerManager, viewModel.bassValue, 2))
    }

    /**
     * Clears the listeners and the adapter before super tears down the view, so no callback
     * reaches the view after that.
     */
    override fun onDestroyView() {
        unregisterDeviceCallback()
        binding.bassProgress.setOnProgressChangeListener(null)
        binding.volumeProgress.setOnProgressChangeListener(null)
        binding.equalizerSwitch.setOnCheckedChangeListener(null)
        binding.autoEqSwitch.setOnCheckedChangeListener(null)
        binding.presetSpinner.adapter = null
        volumeAndBassDialog = null
        commonAdManager.runWhenReady(null)
        super.onDestroyView()
    }

    // When set, the next preset selection does not show an ad.
    var skipAdOnSelect = false
    /**
     * The spinner position indexes getPresets() directly, so the adapter must hold the same list.
     * An analytics event is sent only when the preset's shortName differs from the current
     * preset's.
     */
    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, index: Int, id: Long) {
        presetAdapter.selectedIndex = index

        val preset = equalizerManager.equalizer.getPresets()[index]

        if (equalizerManager.currentPreset.shortName
            != preset.shortName
        ) {
            val event = AnalyticsManager.createEventBuilder(context, "equalizer_set")
            event.addEvent(preset.shortName, "type")
            event.flushEvents()
        }

        // Example: if Custom is already shown in the equalizer view, picking Custom again leaves
        // the view's bands as they are. Picking any other preset, or picking Custom while another
        // preset is shown, applies it to both the view and the manager.
        if (preset.name == getString(R.string.preset_custom) && binding.equalizerView.currentPresetModel?.name == getString(
                R.string.preset_custom
            )
        ) { // The custom preset is already applied, only the name is refreshed
            binding.presetNameText.text = preset.name
        } else {
            binding.equalizerView.setPreset(preset)
            equalizerManager.applyPreset(preset, true)
            if (!skipAdOnSelect) {
                commonAdManager.showIfAllowed(viewLifecycleOwner, AdShownCallback(this, 0), null)
            }
            // Cleared only in this branch; the Custom-only branch leaves the flag set for the next
            // selection.
            skipAdOnSelect = false
            binding.presetNameText.text = preset.name
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }


    override fun onResume() {
        super.onResume()
        updateBannerVisibility()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // These are attached after super has restored the switches' saved state, so the restore
        // does not fire them.
        binding.equalizerSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        binding.autoEqSwitch.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
    }

    var volumeAndBassDialog: VolumeAndBassApplyDialog? = null

    /**
     * Does something only when the grandparent fragment is an added HomeFragment. A status of 3
     * opens MainActivity's account hold dialog; any other status navigates to the premium screen
     * with the REDIRECT_EQUALIZER_GET_PREMIUM key.
     */
    fun redirectToPremium() {
        (parentFragment?.parentFragment as? HomeFragment)?.takeIf { fragment -> fragment.isAdded }
            ?.apply {
                if (PremiumEntitlementManager.status == 3) {
                    (activity as? MainActivity)?.showAccountHoldDialog()
                } else {
                    val navTarget = HomeFragmentDirections.actionHomeFragmentToPremiumFragment()
                    MediaUtil.navigateWithCallback(
                        this,
                        navTarget,
                        "REDIRECT_EQUALIZER_GET_PREMIUM",
                        null
                    )
                }
            }
    }

    // Need to keep one reference so it can be un-registered.
    val deviceCallback: DeviceCallback = DeviceCallback(this, 2)

    fun unregisterDeviceCallback() {
        val deviceManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        deviceManager?.unregisterAudioDeviceCallback(deviceCallback)
    }

    /**
     * Whenever a device is available, queues a task that turns the equalizer off for users without
     * entitlement. It keeps deviceCallback registered only while a device is available and turns
     * the auto-EQ switch on only when there is both a device and entitlement. The button text is
     * cleared and the info view hidden first. If the auto-EQ preset has a name and configs,
     * applyHeadphoneModel fills them in again. An empty name or config list returns from
     * refreshControls itself, because let is inline.
     */
    fun refreshControls() {
        if (!PremiumEntitlementManager.isEntitled && equalizerManager.isDeviceAvailable()) {
            // Switched off for users without entitlement.
            equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, false, 0))
        }
        // Listen to audio device changes only while a device is available
        if (equalizerManager.isDeviceAvailable()) {
            val deviceManager = activity?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            deviceManager?.registerAudioDeviceCallback(deviceCallback,null)
        } else {
            unregisterDeviceCallback()
        }
        binding.autoEqSwitch.setCheckedWithoutListener(equalizerManager.isDeviceAvailable() && PremiumEntitlementManager.isEntitled)
        binding.headphoneButton.isEnabled = equalizerManager.isDeviceAvailable()
        binding.headphoneButton.isFocusable = equalizerManager.isDeviceAvailable()
        binding.headphoneButton.isClickable = equalizerManager.isDeviceAvailable()
        binding.headphoneButton.text = ""
        if (equalizerManager.isDeviceAvailable()) {
            binding.headphoneInfoView?.isVisible = false
            equalizerManager.equalizer.getAutoEqPreset()?.let {
                if (it.name.isEmpty() || it.configs.isEmpty()) {
                    return
                }
                val modelIndexPrimaryKey =
                    viewModel.preferences.preferences.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1)
                applyHeadphoneModel(HeadPhoneModel(it.name, modelIndexPrimaryKey, it.configs))
            }
        } else {
            binding.headphoneInfoView?.isVisible = false
        }
    }

    fun updateBannerVisibility() { // The toolbar container is hidden for trial users and shown otherwise
        val premiumVisible = if (PremiumEntitlementManager.isTrial) View.GONE else View.VISIBLE
        (activity as? MainActivity)?.binding?.toolbarContainer?.visibility = premiumVisible
    }
}
