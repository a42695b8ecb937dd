/*
 * Dialog click listener that uses a mode fixed at construction to pick one of four actions, each
 * of which reads the shared target object as a different type.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import com.revenuecat.purchases.SimulatedStoreErrorDialogActivity;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int mode;

    public final Object target;

    /**
     * The target must match the type the mode expects, or the click fails with a
     * ClassCastException.
     */
    public DialogClickAction(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                SimulatedStoreErrorDialogActivity.a((SimulatedStoreErrorDialogActivity) obj, dialogInterface, i);
                return;
            case 1:
                // Replaces the dialog's content with the view from i(false) when a dialog exists,
                // then calls p only if field l is non-null.
                com.facebook.login.j loginDialog = (com.facebook.login.j) obj;
                View protectedView = loginDialog.i(false);
                Dialog dialog = loginDialog.getDialog();
                if (dialog != null) {
                    dialog.setContentView(protectedView);
                }
                com.facebook.login.r pendingRequest = loginDialog.l;
                if (pendingRequest != null) {
                    loginDialog.p(pendingRequest);
                    return;
                }
                return;
            case 2:
                com.applovin.impl.i3.e((com.applovin.impl.i3) obj, dialogInterface, i);
                return;
            // Any mode other than 0, 1 and 2 treats the target as a Uri.
            default:
                com.applovin.impl.q0.d((Uri) obj, dialogInterface, i);
                return;
        }
    }
}
