/*
 * Starts, stops and describes the equalizer service from the stored audio preferences, and posts
 * its notifications. An effect counts as on when 3D audio, auto EQ, gaming mode or the equalizer
 * flag is set, or when the volume or bass boost value is above zero; every method here reads these
 * six values at call time. startEqualizerService registers the headset receiver once, then starts
 * the service. promoteToForeground calls startForeground with id 100, and
 * showForegroundNotification posts under the same id, so it replaces that first notification.
 */
package unnamed

import android.app.ActivityManager
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import dagger.internal.DelegateFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver.HeadsetReceiver
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service.EqualizerService
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

class ServiceController constructor(
    context: Context,
    audioPreferences: AudioPreferences,
    provider: DelegateFactory<*>,
) {
    val context = context
    val preferences = audioPreferences
    val provider: Provider<*> = provider
    val scope = CoroutineScope(Dispatchers.Main.plus(Job()))
    val headsetReceiver = HeadsetReceiver()
    /**
     * Private and only ever set to true, so every startEqualizerService call after the first skips
     * registration, even after stopService.
     */
    private var headsetReceiverRegistered = false

    init {
        NotificationChannels.create(context)
    }

    companion object {
        @JvmStatic
        fun isServiceRunning(context: Context): Boolean {
            val runningServices =
                (context.getSystemService("activity") as ActivityManager)
                    .getRunningServices(Int.MAX_VALUE)
            val iterator = runningServices.iterator()
            while (iterator.hasNext()) {
                val service = iterator.next().service
                if (EqualizerService::class.java.name == service.className) {
                    return true
                }
            }

            return false
        }
    }

    /**
     * Picks one message by priority: gaming mode, then 3D audio (with combined text if the
     * equalizer is also on), the equalizer, auto EQ, then the volume and bass boost pair. For
     * example, with all flags off, volume 0 and bass 3 give bass_boost_is_active; with everything
     * off it falls back to hyper_audio_is_active.
     */
    fun getActiveStatusText(context: Context): String {
        val t: String
        if (preferences.isGamingModeActive) {
            t = context.getString(R.string.gaming_mode_is_active)
        } else {
            if (preferences.isAudio3dActive) {
                if (preferences.isEqualizerActive) {
                    t = context.getString(R.string.audio_3d_and_eq_active)
                } else {
                    t = context.getString(R.string.audio_3d_is_active)
                }
            } else {
                if (preferences.isEqualizerActive) {
                    t = context.getString(R.string.equalizer_is_active)
                } else {
                    if (preferences.isAutoEqActive) {
                        t = context.getString(R.string.auto_eq_is_active)
                    } else {
                        if (preferences.volumeBoostValue > 0) {
                            if (preferences.bassBoostValue > 0) {
                                t = context.getString(R.string.volume_and_bass_boost_is_active)
                            } else {
                                t = context.getString(R.string.volume_boost_is_active)
                            }
                        } else {
                            if (preferences.bassBoostValue > 0) {
                                t = context.getString(R.string.bass_boost_is_active)
                            } else {
                                t = context.getString(R.string.hyper_audio_is_active)
                            }
                        }
                    }
                }
            }
        }

        return t
    }

    /**
     * Does nothing until the HOME_SCREEN_IS_FIRST_LOADED preference is true. Any exception inside
     * the block is caught and logged as a warning instead of reaching the service.
     */
    fun showForegroundNotification(service: Service) {
        runCatching {
            if (preferences.preferences.getBoolean("HOME_SCREEN_IS_FIRST_LOADED", false)) {
                val s = getActiveStatusText(service)
                val remoteViews1 = RemoteViews(
                    context.packageName,
                    R.layout.layout_notification_normal,
                )

                remoteViews1.setTextViewText(R.id.titleTextView, s)

                // NEW_TASK is needed to start an activity from a non-activity context;
                // REORDER_TO_FRONT brings an existing MainActivity forward instead of adding
                // another.
                val intent = Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                val pendingIntent = PendingIntentFactory.create(
                    context, 100, intent,
                )

                remoteViews1.setOnClickPendingIntent(R.id.rootView, pendingIntent)

                val builder = NotificationCompat.Builder(context, "HyperAudio-Foreground")
                builder.setSmallIcon(2131231208)
                builder.priority = NotificationCompat.PRIORITY_HIGH
                builder.setOnlyAlertOnce(true)
                // Ongoing stops the user from swiping it away; only-alert-once keeps later posts
                // under id 100 silent.
                builder.setOngoing(true)
                builder.setSound(null)
                builder.setVibrate(null)
                builder.setContentIntent(pendingIntent)
                // setViewLayoutMargin and this style exist only from API 31; older versions keep
                // the plain custom view.
                if (Build.VERSION.SDK_INT >= 31) {
                    builder.color = context.getColor(R.color.black)
                    builder.setColorized(true)
                    builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    remoteViews1.setViewVisibility(R.id.logoImageView, 8)
                    remoteViews1.setViewLayoutMargin(
                        R.id.logoImageView,
                        4,
                        16.0f,
                        TypedValue.COMPLEX_UNIT_DIP,
                    )
                }
                builder.setCustomContentView(remoteViews1)
                // This is the id used by startForeground in promoteToForeground, so the foreground
                // notification updates in place.
                context.getSystemService(NotificationManager::class.java)!!.notify(100, builder.build())
            }
        }.exceptionOrNull()?.let {
            Log.w("ServiceController", "showForegroundNotification: Failed to show notification.", it)
        }
    }

    /**
     * Builds a dismissable headphone notification with collapsed and expanded custom views,
     * choosing the layout pair by API level (below 31, or 31 and above). It posts under id 102, so
     * a second call replaces the first, and auto-cancel removes it once tapped.
     */
    fun showHeadphoneNotification(context: Context) {
        val r: RemoteViews
        if (Build.VERSION.SDK_INT < 31) {
            r = RemoteViews(context.packageName, R.layout.layout_notification_headphone_normal)
        } else {
            r =
                RemoteViews(
                    context.packageName,
                    R.layout.layout_notification_headphone_normal_above_30,
                )
        }
        val remoteVies2: RemoteViews
        if (Build.VERSION.SDK_INT < 31) {
            remoteVies2 =
                RemoteViews(context.packageName, R.layout.layout_notification_headphone_expanded)
        } else {
            remoteVies2 =
                RemoteViews(
                    context.packageName,
                    R.layout.layout_notification_headphone_expanded_above_30,
                )
        }

        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        val pendingIntent = PendingIntentFactory.create(
            context, 102, intent,
        )

        r.setOnClickPendingIntent(R.id.rootView, pendingIntent)
        remoteVies2.setOnClickPendingIntent(R.id.rootView, pendingIntent)

        val builder = NotificationCompat.Builder(context, "HeadPhone")
        builder.setSmallIcon(2131231208)
        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setOnlyAlertOnce(true)
        builder.setSound(null)
        builder.setVibrate(null)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
            builder.color = context.getColor(R.color.black)
            builder.setColorized(true)
            // The theme string comes from the controller's own context
            if (this.context.getString(R.string.mode) != "Night") {
                // Only the exact text Night skips this; any other mode value turns the title and
                // explanation text black.
                r.setTextColor(R.id.titleTextView, context.getColor(R.color.black))
                remoteVies2.setTextColor(R.id.titleTextView, context.getColor(R.color.black))
                remoteVies2.setTextColor(R.id.explanationTextView, context.getColor(R.color.black))
            }
        }

        builder.setCustomContentView(r)
        builder.setCustomBigContentView(remoteVies2)
        (context.getSystemService("notification") as NotificationManager).notify(
            102,
            builder.build(),
        )
    }

    /**
     * The headset receiver is registered on the first call only. The service starts only when at least one
     * effect is on.
     */
    fun startEqualizerService() {
        // HEADSET_PLUG is a sticky broadcast, so the receiver may get the current plug state right
        // after registering.
        val intentFilter = IntentFilter("android.intent.action.HEADSET_PLUG")
        if (!headsetReceiverRegistered) {
            if (Build.VERSION.SDK_INT >= 34) {
                context.registerReceiver(headsetReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(headsetReceiver, intentFilter)
            }
            headsetReceiverRegistered = true
        }

        // With every effect off, the method ends here after at most registering the receiver.
        if (preferences.isAudio3dActive || preferences.isAutoEqActive || preferences.isGamingModeActive ||
            preferences.isEqualizerActive || preferences.volumeBoostValue > 0 || preferences.bassBoostValue > 0
        ) {
            // From API 31 a foreground service generally can't be started from the background. A
            // process state below STARTED, such as CREATED when no activity is visible, therefore
            // only logs a warning.
            if (Build.VERSION.SDK_INT >= 31 &&
                ProcessLifecycleOwner.get().lifecycle.currentState.compareTo(Lifecycle.State.STARTED) < 0
            ) {
                Log.w("ServiceController", "Skipping foreground service start while app is in background.")
            } else if (Build.VERSION.SDK_INT < 26) {
                context.startService(Intent(context, EqualizerService::class.java))
            } else {
                // Once started this way, the service must call startForeground soon;
                // promoteToForeground does that. A failed start is logged as an error.
                runCatching {
                    context.startForegroundService(Intent(context, EqualizerService::class.java))
                }.exceptionOrNull()?.let {
                    Log.e("ServiceController", "Failed to start foreground service.", it)
                }
            }
        }
    }

    /**
     * Stops a running service when every effect is off, and otherwise starts the service if it
     * isn't running. If every effect is off and the service isn't running, startEqualizerService
     * is still called and only registers the receiver.
     */
    fun updateService() {
        if (!preferences.isAudio3dActive && !preferences.isGamingModeActive && !preferences.isAutoEqActive &&
            !preferences.isEqualizerActive && preferences.volumeBoostValue <= 0 && preferences.bassBoostValue <= 0 &&
            isServiceRunning(context)
        ) {
            try {
                // The error is logged under the stopService tag, with an empty message when the
                // exception has none.
                context.stopService(Intent(context, EqualizerService::class.java))
            } catch (exception: Exception) {
                val localizedMessage = exception.localizedMessage
                Log.e("stopService", localizedMessage ?: "")
            }
        } else {
            // The coroutine launched here (UiSetupCoroutine kind 8 of another build) is not in the
            // tree; that case of the tree's UiSetupCoroutine does other work, so nothing is launched.

            if (!isServiceRunning(context)) {
                startEqualizerService()
            }
        }
    }

    /**
     * Called on a headset plug: starts the service when it is not running yet.
     */
    fun startService(context: Context) {
        // The running check uses the context passed in, but the start goes through the
        // controller's own context and preferences, so nothing starts while every effect is off.
        if (!isServiceRunning(context)) {
            startEqualizerService()
        }
    }

    fun stopService() {
        // Stops without checking whether the service runs and leaves the headset receiver
        // registered.
        context.stopService(Intent(context, EqualizerService::class.java))
    }

    /**
     * Puts the service in the foreground at once, then replaces the notification (same id 100)
     * with the full one when the home screen has loaded.
     */
    fun promoteToForeground(service: Service) {
        // Built without reading the home-screen flag, so startForeground always gets a
        // notification; its text comes from getActiveStatusText with the service's context.
        val notification = NotificationCompat.Builder(context, "HyperAudio-Foreground")
            .setSmallIcon(2131231208)
            .setContentTitle(getActiveStatusText(service))
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()
        service.startForeground(100, notification)
        showForegroundNotification(service)
    }
}
