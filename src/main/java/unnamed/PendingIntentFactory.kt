package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Activity pending intents for the app's notifications. The request code keeps each
 * notification's intent separate.
 */
object PendingIntentFactory {
    @JvmStatic
    fun create(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
}
