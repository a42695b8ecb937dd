/*
 * Shows the media launcher as a dialog-styled activity. It sends the user to MainActivity instead
 * when the privacy policy has not been agreed. A media-launcher-alive flag is kept in
 * AudioPreferences: it is set in onCreate and onStart and cleared in onStop and onDestroy. On
 * pause and on destroy, a stored SEARCH_AND_CHECK_APP value of false is switched back to true, so
 * the app check runs again next time.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

import unnamed.AudioPreferences

@AndroidEntryPoint
class MediaLauncherActivity : Hilt_MediaLauncherActivity() {


    @Inject
    lateinit var prefManager: AudioPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If privacy policy not agreed yet, redirect to MainActivity and finish
        if (!prefManager.isPrivacyPolicyAgreed) {
            // CLEAR_TOP together with REORDER_TO_FRONT brings an existing MainActivity forward
            // instead of stacking a new one on top of it.
            val mainIntent = Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivity(mainIntent)
            // Returning before setContentView skips the layout. onDestroy still runs afterwards
            // and clears the alive flag.
            finish()
            return
        }

        prefManager.setMediaLauncherAlive(true)

        // The theme and the window feature have to be set before setContentView, because Android
        // rejects feature requests once content has been added.
        setTheme(R.style.MediaLauncherDialog)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.activity_media_launcher)

        // For example, a 1080×2400 screen gives 982×1800: 1080 × 0.91 = 982.8 and 2400 × 0.75 =
        // 1800, both truncated to whole pixels.
        val width = (resources.displayMetrics.widthPixels * 0.91).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.75).toInt()
        window.setLayout(width, height)

        // Touches outside the window do not finish the activity, so it closes through closeButton
        // or the back button.
        setFinishOnTouchOutside(false)

        findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The default of true means a missing key counts as already set, so only an explicitly
        // stored false is rewritten.
        val forceAppCheckPref = prefManager.preferences.getBoolean("SEARCH_AND_CHECK_APP", true)
        if (!forceAppCheckPref) {
            // Force redirect to app check next time
            prefManager.setSearchAndCheckApp(true)
        }
        prefManager.setMediaLauncherAlive(false)
    }

    override fun onPause() {
        super.onPause()
        // onPause repeats the check from onDestroy, so the flag is restored even when the activity
        // is paused but never destroyed.
        val forceAppCheckPref = prefManager.preferences.getBoolean("SEARCH_AND_CHECK_APP", true)
        if (!forceAppCheckPref) {
            // Force redirect to app check next time
            prefManager.setSearchAndCheckApp(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // The alive flag follows visibility: it is true between onStart and onStop.
        prefManager.setMediaLauncherAlive(true)
    }

    override fun onStop() {
        super.onStop()
        prefManager.setMediaLauncherAlive(false)
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
