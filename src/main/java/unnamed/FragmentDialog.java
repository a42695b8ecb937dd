package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog of the SDK's dialog fragments: back presses and window focus go to the fragment
 * first, and only a back press the fragment does not consume closes the dialog.
 */
public final class FragmentDialog extends Dialog {
    public final LifecycleAware fragment;
    public final int kind;

    public FragmentDialog(LifecycleAware fragment, Context context, int theme, int kind) {
        super(context, theme);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onBackPressed() {
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        fragment.onWindowFocusChanged(hasFocus);
    }
}
