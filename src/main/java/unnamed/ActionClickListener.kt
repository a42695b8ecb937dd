package unnamed

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.lose3daudio.LoseAccessAutoEqDialogFragment

/**
 * Buttons of the lose-access dialog: 0 confirms and goes to the premium screen, 1 cancels. Both
 * close the dialog and tell the home screen through its callback.
 */
class ActionClickListener(private val dialog: LoseAccessAutoEqDialogFragment, private val action: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        if (action == 0) {
            val args = Bundle()
            args.putString("EXTRA_REDIRECT", "REDIRECT_LOSE_ACCESS_3D_AUDIO")
            NavHostFragment.findNavController(dialog).navigate(R.id.premiumFragment, args)
        }
        dialog.dismiss()
        dialog.analytics()
    }
}
