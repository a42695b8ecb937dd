package utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import unnamed.Consumer;

/**
 * Visibility, removal, tree walk and status bar icon helpers for views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void show(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void removeView(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
    }

    /** Calls action on view and on every view below it. */
    public static void forEachView(View view, Consumer<View> action) {
        action.accept(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) forEachView(group.getChildAt(i), action);
        }
    }

    /** Dark status bar icons on a light background, light icons otherwise. */
    public static void setLightStatusBarIcons(View decorView, boolean light) {
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
