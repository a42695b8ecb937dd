/*
 * A single click listener serves three About-screen buttons, with the integer given at
 * construction choosing the behavior: 0 and 1 open fixed web pages, and any other value shows the
 * open-source licenses dialog.
 */
package unnamed;

import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about.AboutFragment;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.opensourcelicenses.LicensesDialog;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutFragment fragment;

    public AboutClickListener(AboutFragment aboutFragment, int action) {
        this.action = action;
        this.fragment = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        AboutFragment aboutFragment = this.fragment;
        switch (action) {
            case 0:
                // The cast assumes the fragment's context is a ContextWrapper; a null context
                // passes through the cast unchanged.
                AppUtils.openUrl((ContextWrapper) aboutFragment.getContext(), "https://company.example/privacy.html");
                return;
            case 1:
                AppUtils.openUrl((ContextWrapper) aboutFragment.getContext(), "https://company.example/terms.html");
                return;
            default:
                LicensesDialog licensesDialog = new LicensesDialog();
                licensesDialog.dismissOnTouchOutside = true;
                licensesDialog.setCancelable(true);
                FragmentManager childFragmentManager = aboutFragment.getChildFragmentManager();
                // getClass throws NullPointerException on a null manager, so a missing manager
                // fails here before show is reached.
                childFragmentManager.getClass();
                // Using the child manager ties the dialog to the About fragment, not to the
                // activity.
                licensesDialog.show(childFragmentManager, licensesDialog.getLogTag());
                return;
        }
    }
}
