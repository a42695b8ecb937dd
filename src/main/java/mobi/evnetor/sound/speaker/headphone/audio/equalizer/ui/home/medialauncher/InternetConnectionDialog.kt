/*
 * A non-cancelable dialog sized to 84% of the screen width, with retry and cancel buttons. The
 * caller sets onRetryListener and onCancelListener before showing it, and the buttons are wired to
 * DialogButtonListener with indexes 0 and 1.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import unnamed.DialogButtonListener
import unnamed.FragmentAction
import unnamed.InternetConnectionPopupBinding

@AndroidEntryPoint
class InternetConnectionDialog :
    Hilt_InternetConnectionDialog<InternetConnectionPopupBinding>() {

    var onRetryListener: FragmentAction? = null
    var onCancelListener: FragmentAction? = null

    override fun getLogTag(): String = "InternetConnectionDialog"


    override fun setupViews(savedInstanceState: Bundle?) {

        val dialog = dialog
        val window = dialog?.window
        val layoutParams = window?.attributes

        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels

        // For example, a screen 1080px wide gives (1080 × 0.84).toInt() = 907px. With no dialog or
        // window, layoutParams is null and nothing is applied.
        layoutParams?.width = (width * 0.84).toInt()
        window?.attributes = layoutParams

        binding.retryButton.setOnClickListener(DialogButtonListener(this, 0))

        binding.cancelButton.setOnClickListener(DialogButtonListener(this, 1))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the dialog do not close it, so the user has to press
        // one of its buttons.
        isCancelable = false
        fullScreen = false
    }



}
