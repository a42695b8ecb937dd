/*
 * Callbacks for a menu session: one when it starts and one per item click.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuEventListener {
    void onMenuStart(MenuSession menuSession);

    boolean onMenuItemClick(MenuSession menuSession, MenuItem menuItem);
}
