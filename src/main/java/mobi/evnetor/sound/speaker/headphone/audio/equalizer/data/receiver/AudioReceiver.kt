/*
 * Reacts to the platform broadcasts that open and close an audio effect control session. On an
 * open, it builds a custom notification whose tap brings MainActivity forward and posts it, then
 * queues an EqualizerSessionTask for the reported session on the injected EqualizerManager. On a
 * close it only logs. The Hilt base class fills both injected fields during super.onReceive, so
 * that call has to come before either field is used.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import android.os.Build
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import unnamed.EqualizerManager
import unnamed.EqualizerSessionTask
import unnamed.PendingIntentFactory
import unnamed.ServiceController

@AndroidEntryPoint
class AudioReceiver : Hilt_AudioReceiver() {

    @Inject
    lateinit var serviceController: ServiceController

    @Inject
    lateinit var equalizerManager: EqualizerManager

    /**
     * When context is null the notification is skipped, but the equalizer task is still queued.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (intent?.action == "android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION") {
            // A missing session extra yields 0, and that value is still queued below.
            val sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0)
            val pkg = intent.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME)
            Log.d("AudioReceiver", "New music package detected: SessionId: $sessionId, packageName: $pkg")

            if (context != null) {
                // Inside this block, this refers to serviceController, so this.context in the mode
                // check reads its context and not the context parameter.
                with(serviceController) {
                    // Builds and posts the music notification with custom layouts
                    val contentView = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        RemoteViews(context.packageName, R.layout.layout_notification_music_normal)
                    } else {
                        RemoteViews(context.packageName, R.layout.layout_notification_music_normal_above_30)
                    }
                    // Below Android 12 the older layouts are used. From Android 12 the _above_30
                    // variants are used, paired with the decorated style applied further down.
                    val expandedView = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        RemoteViews(context.packageName, R.layout.layout_notification_music_expanded)
                    } else {
                        RemoteViews(context.packageName, R.layout.layout_notification_music_expanded_above_30)
                    }
                    val mainIntent = Intent(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    val pendingIntent = PendingIntentFactory.create(context, 101, mainIntent)
                    // Both views share one pending intent, so tapping the rootView of either
                    // layout opens MainActivity.
                    contentView.setOnClickPendingIntent(R.id.rootView, pendingIntent)
                    expandedView.setOnClickPendingIntent(R.id.rootView, pendingIntent)
                    // Posts on the HeadPhone channel id. On Android 8 and above, that channel must
                    // already exist for the notification to appear.
                    val builder = NotificationCompat.Builder(context, "HeadPhone")
                    builder.setSmallIcon(2131231208)
                    builder.setCustomContentView(contentView)
                    // Priority 1 is NotificationCompat.PRIORITY_HIGH, which only matters below
                    // Android 8, where channels do not set importance.
                    builder.priority = 1
                    builder.setOnlyAlertOnce(true)
                    builder.setSound(null)
                    builder.setVibrate(null)
                    builder.setAutoCancel(true)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                        builder.color = context.getColor(R.color.black)
                        builder.setColorized(true)
                        // The title and explanation text turn black unless the mode string
                        // resource reads Night.
                        if (this.context.getString(R.string.mode) != "Night") {
                            contentView.setTextColor(R.id.titleTextView, context.getColor(R.color.black))
                            expandedView.setTextColor(R.id.titleTextView, context.getColor(R.color.black))
                            expandedView.setTextColor(R.id.explanationTextView, context.getColor(R.color.black))
                        }
                    }
                    builder.setCustomContentView(contentView)
                    // The expanded view is attached only here, after its text colours are set.
                    builder.setCustomBigContentView(expandedView)
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Every open broadcast reuses id 101, so a new session replaces the earlier
                    // notification instead of adding another.
                    notificationManager.notify(101, builder.build())
                }
            }

            equalizerManager.run {
                // Inside run, this is equalizerManager, so the task receives the same manager it
                // is queued on.
                enqueue(EqualizerSessionTask(this, sessionId, 0))
            }
        } else if (intent?.action == "android.media.action.CLOSE_AUDIO_EFFECT_CONTROL_SESSION") {
            val sessionId = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, 0)
            val pkg = intent.getStringExtra(AudioEffect.EXTRA_PACKAGE_NAME)
            Log.d("AudioReceiver", "Music package close detected: SessionId: $sessionId, packageName: $pkg")
        }
    }
}
