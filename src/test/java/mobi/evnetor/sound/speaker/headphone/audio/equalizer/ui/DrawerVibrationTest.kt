/*
 * A user with no stored choice starts MainActivity, and the vibration item's action view is a
 * switch that starts unchecked. Each change of its checked state is read back from the default
 * preferences at once, with no idling.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui

import com.google.android.material.switchmaterial.SwitchMaterial
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawer's vibration switch shows the stored choice and stores a new one. */
@RunWith(RobolectricTestRunner::class)
class DrawerVibrationTest {
    @Test
    fun vibrationSwitchStoresTheChoice() {
        val activity = start()
        val menu = activity.binding.subscriptionBinding.navigationView.menu
        val switch = menu.findItem(R.id.vibrationMenuItem).actionView as SwitchMaterial
        assertFalse(switch.isChecked)

        switch.isChecked = true
        assertTrue(prefs.getBoolean("VIBRATION_ACTIVE", false))
        switch.isChecked = false
        // The default of true means only a stored false passes.
        assertFalse(prefs.getBoolean("VIBRATION_ACTIVE", true))
    }
}
