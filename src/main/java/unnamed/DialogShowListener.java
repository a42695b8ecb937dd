/*
 * Sizes a dialog's window to fill its parent in both directions once the dialog shows.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

/**
 * Stretches a full-screen alert dialog's window over the screen once it shows.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Fragment fragment;

    public DialogShowListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Window window = ((android.app.Dialog) dialog).getWindow();
        if (window != null) {
            // This runs after the dialog is shown, so this size replaces the window's earlier
            // layout size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
