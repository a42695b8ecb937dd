/*
 * Shows a full-screen account-hold notice with an animation that loops. One button closes the
 * dialog and the other opens the Play Store subscriptions page. The base class inflates the layout
 * and runs setupViews only after the binding exists, so the listeners here can use it.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.accounthold

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle

import androidx.core.net.toUri

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment

import unnamed.FragmentAccountHoldBinding

class AccountHoldFragment : BaseFullScreenDialogFragment<FragmentAccountHoldBinding>(R.layout.fragment_account_hold) {

    private val tag = AccountHoldFragment::class.java.simpleName

    override fun getLogTag(): String = tag

    override fun getScreenName() = "account_hold_screen"

    override fun setupViews(savedInstanceState: Bundle?) {
        binding!!.run {
            // Starting playback again in onAnimationEnd keeps the animation looping for as long as
            // the view exists.
            lav.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    lav.playAnimation()
                }
            })
            btnGotIt.setOnClickListener {
                dismiss()
            }
            btnGoToSubs.setOnClickListener {
                val playStoreThemeLink =
                    "https://play.google.com/store/account/subscriptions".toUri()
                // The ACTION_VIEW intent lets the system choose which app opens the page.
                startActivity(Intent(Intent.ACTION_VIEW, playStoreThemeLink))
            }
        }
    }

}
