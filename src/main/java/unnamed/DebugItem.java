package unnamed;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * An entry of the debug panel: a row inflated from getLayout() into the panel's item container
 * and bound to the panel's preferences. value holds the last value seen; onValueChanged() passes
 * the item to the change callback.
 */
public abstract class DebugItem {
    @Nullable
    public String title;
    @Nullable
    public String key;
    @Nullable
    public Object value;
    @Nullable
    public final Consumer callback;

    public DebugItem(@Nullable String title, @Nullable Consumer onValueChanged) {
        this.title = title;
        this.callback = onValueChanged;
    }

    public final DebugItem withTitle(String title) {
        this.title = title;
        return this;
    }

    public abstract int getLayout();

    public abstract void bindView(View root, SharedPreferences preferences);

    public abstract void unbind();

    @SuppressWarnings("unchecked")
    public final void onValueChanged() {
        if (callback != null) callback.accept(this);
    }

    /** Inflates the item's row at the end of root and binds it. */
    public final void apply(ViewGroup root, SharedPreferences preferences) {
        View view = LayoutInflater.from(root.getContext()).inflate(getLayout(), root, false);
        root.addView(view);
        bindView(view, preferences);
    }
}
