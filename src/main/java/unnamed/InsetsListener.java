package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

/**
 * The debug panel's insets listener: while the panel is drawn behind the system bars, the views
 * with the given ids under root are padded by the system window insets.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int[] ids;
    public final View root;

    public InsetsListener(Activity activity, View panelView, int[] ids, View root) {
        this.ids = ids;
        this.root = root;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        for (int id : ids) {
            View target = root.findViewById(id);
            if (target != null) {
                target.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
        }
        return insets;
    }
}
