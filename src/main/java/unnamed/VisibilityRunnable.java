/*
 * Holds a view, a visibility value and a kind tag. Running it applies the stored visibility to the
 * view; kind is kept but plays no part in run.
 */
package unnamed;

import android.view.View;

/** Sets a view's visibility when run (kind 1: from ViewUtils4.setVisibilityIfChanged). */
public final class VisibilityRunnable implements Runnable {
    public final View view;
    public final int visibility;
    public final int kind;

    public VisibilityRunnable(View view, int visibility, int kind) {
        this.view = view;
        this.visibility = visibility;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(visibility);
    }
}
