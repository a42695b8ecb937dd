/*
 * Abstract base for a toolbar-style bar. Subclasses must implement display, navigation, title,
 * logo and key handling, while the menu, overflow, shortcut and action mode hooks have do-nothing
 * defaults that subclasses may override.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class ToolbarWrapper {
    /**
     * Defaults report no menu or overflow and change nothing, so a subclass without them can leave
     * these four alone.
     */
    public boolean hasExpandedMenu() {
        return false;
    }

    public void collapseMenu() {
    }

    public boolean isOverflowShowing() {
        return false;
    }

    public boolean hideOverflowMenu() {
        return false;
    }

    public abstract boolean isToolbarShowing();

    public abstract void expandMenu();

    public abstract void dismissPopups();

    public abstract void setWindowCallbackFlag(boolean enabled);

    public abstract Context getThemedContext();

    public abstract int getDisplayOptions();

    public abstract void setDisplayShowTitle(boolean show);

    public abstract void setNavigationIcon(int resId);

    public abstract void setHomeUpEnabled(boolean enabled);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setLogo(Drawable logo);

    public abstract void setCustomView(boolean enabled);

    public abstract void clearNavigation();

    public abstract boolean onKeyEvent(int keyCode, KeyEvent event);

    public boolean onKeyShortcut(KeyEvent event) {
        return false;
    }

    /**
     * Returns null unless overridden, so no action mode is started by default.
     */
    public ActionModeHandle startActionMode(LockFile callback) {
        return null;
    }
}
