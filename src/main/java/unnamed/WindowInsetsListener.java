/*
 * Converts each incoming WindowInsets to WindowInsets2, hands it to the Observer, and returns the
 * observer's result as platform insets, remembering the last converted value.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;


public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Observer callback;
    public final View view;
    public WindowInsets2 lastInsets;

    public WindowInsetsListener(@NonNull View view, @NonNull Observer callback) {
        this.view = view;
        this.callback = callback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsets2 windowInsets2 = WindowInsets2.from(view, windowInsets);
        int i = Build.VERSION.SDK_INT;
        Observer callback = this.callback;
        // Below API 30, unchanged insets are passed on without storing them again.
        if (i < 30) {
            InsetsCompatHelper.dispatch(windowInsets, this.view);
            if (windowInsets2.equals(this.lastInsets)) {
                return callback.onApplyWindowInsets(view, windowInsets2).toWindowInsets();
            }
        }
        this.lastInsets = windowInsets2;
        WindowInsets2 applied = callback.onApplyWindowInsets(view, windowInsets2);
        // From API 30 onward, the observer's result is returned directly and the ViewCompatHelper
        // update is skipped.
        if (i >= 30) {
            return applied.toWindowInsets();
        }
        ViewCompatHelper.update(view);
        return applied.toWindowInsets();
    }
}
