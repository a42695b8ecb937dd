package unnamed

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Short haptic feedback for the equalizer bands, given only while the drawer's vibration switch
 * (VIBRATION_ACTIVE) is on.
 */
class VibrationManager(private val context: Context, private val preferences: AudioPreferences) {

    fun vibrate() {
        if (!preferences.preferences.getBoolean("VIBRATION_ACTIVE", false)) return
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? ?: return
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }
}
