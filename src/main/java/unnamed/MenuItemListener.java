/*
 * A single callback that receives the menu session of an event.
 */
package unnamed;

public interface MenuItemListener {
    void onMenuEvent(MenuSession menuSession);
}
