// TEMPORARY (owned by lead): the smallest unnamed.DebugItem the debug button item and the ad loader need, while the
// debug panel's DebugItem is not in this branch. Delete it once the real one is in.
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

public abstract class DebugItem {
    public final String key;
    public final Consumer onValueChanged;
    public String title;

    public DebugItem(String key, Consumer onValueChanged) {
        this.key = key;
        this.onValueChanged = onValueChanged;
    }

    public DebugItem withTitle(String title) {
        this.title = title;
        return this;
    }

    public void onValueChanged() {
        if (onValueChanged != null) {
            onValueChanged.accept(this);
        }
    }

    public abstract void unbind();

    public abstract int getLayout();

    public abstract void bindView(View root, SharedPreferences preferences);
}
