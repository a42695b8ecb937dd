package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ServiceController

/**
 * Keeps the process alive while an effect is on and shows the status notification for it.
 */
@AndroidEntryPoint
class EqualizerService : Hilt_EqualizerService() {

    @Inject
    lateinit var serviceController: ServiceController

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceController.promoteToForeground(this)
        return Service.START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
