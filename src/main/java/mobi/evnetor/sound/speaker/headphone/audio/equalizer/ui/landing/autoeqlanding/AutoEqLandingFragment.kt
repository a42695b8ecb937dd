package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.autoeqlanding

import android.graphics.Color
import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel

import unnamed.ApplyPresetTask
import unnamed.ClickHandler
import unnamed.EnableEqualizerTask
import unnamed.FragmentAutoEqLandingBinding
import unnamed.HeadphoneModelCallback

/**
 * Landing screen where choosing a headphone model applies that model's preset. The equalizer stays
 * switched on while this screen exists.
 */
@AndroidEntryPoint
class AutoEqLandingFragment : Hilt_AutoEqLandingFragment<FragmentAutoEqLandingBinding>(),
    HeadphoneModelCallback {

    override fun getLogTag(): String = "AutoEqLandingFragment"

    override fun setupViews(savedInstanceState: Bundle?) {
        val equalizerManager = equalizerManager

        // Enable equalizer
        equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, true))


        binding.modelNameText.setOnClickListener(ClickHandler(this, 1))
    }

    /**
     * Called through HeadphoneModelCallback. The name turns white to show that a model is chosen,
     * and the preset is queued after any earlier equalizer tasks.
     */
    override fun applyHeadphoneModel(model: HeadPhoneModel) {
        binding.modelNameText.setTextColor(Color.WHITE)
        binding.modelNameText.text = model.decryptedModelName
        equalizerManager.enqueue(ApplyPresetTask(equalizerManager, model.presetModel))
    }

    /**
     * Queues the disable so the equalizer turned on in setupViews does not stay on after this
     * screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        val equalizerManager = equalizerManager

        // Disable equalizer when the fragment is destroyed
        equalizerManager.enqueue(EnableEqualizerTask(equalizerManager, false))

    }

}
