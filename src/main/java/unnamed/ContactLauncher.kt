package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

/**
 * The drawer's contact item: opens the mail app with a message to the support address, titled with the
 * app's name.
 */
class ContactLauncher {
    fun launch(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app on the device handles mail links.
        }
    }
}
