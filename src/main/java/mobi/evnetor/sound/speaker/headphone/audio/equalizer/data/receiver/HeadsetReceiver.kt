/*
 * Starts the app's service through serviceController when a wired headset is plugged in, or when a
 * Bluetooth headset connects or is connecting. It does nothing while the IN_APPLICATION preference
 * is true. The two action checks are separate ifs, but an intent carries one action, so at most
 * one branch runs.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver

import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.Intent
import android.util.Log
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AudioPreferences
import unnamed.ServiceController

@AndroidEntryPoint
class HeadsetReceiver : Hilt_HeadsetReceiver() {
    @Inject
    lateinit var serviceController: ServiceController

    @Inject
    lateinit var prefManager: AudioPreferences

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // An absent preference counts as false, so by default the receiver acts.
        if (prefManager.preferences.getBoolean("IN_APPLICATION", false)) return

        if (intent?.action == "android.intent.action.HEADSET_PLUG") {
            val state = intent.getIntExtra("state", -1)
            Log.d("HeadsetReceiver", "onReceive: connection state=$state")

            // HEADSET_PLUG reports 1 for plugged in and 0 for unplugged. A missing extra gives -1,
            // which starts nothing.
            if (state == 1) {
                if (context != null) {
                    serviceController.startService(context)
                }
            }
        }

        if (intent?.action == "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED") {
            // A missing state extra defaults to connected, so such an intent still starts the
            // service.
            val state = intent.getIntExtra(
                BluetoothProfile.EXTRA_STATE,
                BluetoothProfile.STATE_CONNECTED
            )
            Log.d("HeadsetReceiver", "onReceive: connection state=$state")

            if (state == BluetoothProfile.STATE_CONNECTED || state == BluetoothProfile.STATE_CONNECTING) {
                if (context != null) {
                    serviceController.startService(context)
                }
            }
        }
    }
}
