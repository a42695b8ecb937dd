/*
 * Lets the user pick one of the equalizer's game presets in a spinner and stores the picked
 * position in shared preferences under DEBUG_GAME_PRESET_INDEX. setupViews loads the presets,
 * restores the saved index (0 if none is stored), selects it in the spinner, and only then
 * registers this activity as the listener.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import unnamed.ActivityGamePresetSelectBinding
import unnamed.AudioPreferences
import unnamed.PresetAdapter

@AndroidEntryPoint
class GamePresetSelectActivity : Hilt_GamePresetSelectActivity<ActivityGamePresetSelectBinding>(),
    AdapterView.OnItemSelectedListener {

    @Inject
    lateinit var prefManager: AudioPreferences

    val presetAdapter = PresetAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        presetAdapter.setData(equalizerManager.equalizer.gamePresets)
        presetAdapter.selectedIndex = prefManager.preferences.getInt("DEBUG_GAME_PRESET_INDEX", 0)
        binding.presetSpinner.adapter = presetAdapter
        binding.presetSpinner.setSelection(presetAdapter.selectedIndex)
        binding.presetSpinner.onItemSelectedListener = this
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Nothing
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The position indexes the gamePresets list given to the adapter; apply() writes
        // asynchronously.
        prefManager.preferences.edit().putInt("DEBUG_GAME_PRESET_INDEX", position).apply()
    }
}
