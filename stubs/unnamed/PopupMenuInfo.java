// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (private in the served jar) under the name the
// tree gives it: only the field the tree reads.
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

public class PopupMenuInfo {
    public MenuBuilder menu;
}
