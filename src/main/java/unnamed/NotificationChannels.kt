package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

/**
 * The two channels the app posts to: the service's status notification ("HyperAudio-Foreground")
 * and the headphone and music notifications ("HeadPhone"). Both are quiet.
 */
object NotificationChannels {
    @JvmStatic
    fun create(context: Context) {
        if (Build.VERSION.SDK_INT < 26) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val foreground = NotificationChannel(
            "HyperAudio-Foreground",
            context.getString(R.string.notification_channel_foreground),
            NotificationManager.IMPORTANCE_LOW
        )
        val headphone = NotificationChannel(
            "HeadPhone",
            context.getString(R.string.notification_channel_headphone),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        headphone.setSound(null, null)
        manager.createNotificationChannels(listOf(foreground, headphone))
    }
}
