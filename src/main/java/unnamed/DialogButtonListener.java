package unnamed;

import android.view.View;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.InternetConnectionDialog;

/**
 * The buttons of the no-internet dialog: kind 0 retry, 1 cancel. The dialog is dismissed and the
 * host's action, if it set one, runs.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final InternetConnectionDialog dialog;
    public final int kind;

    public DialogButtonListener(InternetConnectionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        FragmentAction action = kind == 0 ? dialog.getOnRetryListener() : dialog.getOnCancelListener();
        if (action != null) {
            action.invoke(dialog);
        }
    }
}
