/*
 * Routes an adapter item click to one of three targets chosen by tag: a list popup, a material
 * auto-complete text view or a search view. The first two forward the click to their own listener
 * and then dismiss the popup; the last hands the position to the search view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the list popup path, 1 the auto-complete path, and any other value the search view
     * path.
     */
    public final int tag;
    public final Object target;

    public ItemClickHandler(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View selectedItem, int position, long id) {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    ListPopup popup = (ListPopup) obj;
                    AdapterView owner = popup.listView;
                    // Selects the row first, so the list's selection matches the click before any
                    // listener runs.
                    owner.setSelection(position);
                    if (owner.getOnItemClickListener() != null) {
                        // The list's own listener gets the click, with the id that the popup's
                        // adapter gives for that position.
                        owner.performItemClick(selectedItem, position, popup.adapter.getItemId(position));
                    }
                    popup.dismiss();
                    return;
                }
            case 1:
                {
                    MaterialAutoCompleteTextView textView = (MaterialAutoCompleteTextView) obj;
                    ExposedDropdownPopup popup = textView.f;
                    // A negative position means no row was clicked, so the popup's selected item
                    // is used while the popup shows, and null otherwise; example: position 2
                    // passes adapter item 2.
                    MaterialAutoCompleteTextView.a(textView,
                            position < 0 ? !popup.popupWindow.isShowing() ? null : popup.listView.getSelectedItem() : textView.getAdapter().getItem(position));
                    AdapterView.OnItemClickListener listener = textView.getOnItemClickListener();
                    if (listener != null) {
                        // Without a clicked view or position, report the popup's current selection
                        if (selectedItem == null || position < 0) {
                            // With the popup hidden, the listener gets a null view, position -1
                            // and id Long.MIN_VALUE.
                            if (!popup.popupWindow.isShowing()) {
                                selectedItem = null;
                            } else {
                                selectedItem = popup.listView.getSelectedView();
                            }
                            position = !popup.popupWindow.isShowing() ? -1 : popup.listView.getSelectedItemPosition();
                            if (!popup.popupWindow.isShowing()) {
                                id = Long.MIN_VALUE;
                            } else {
                                id = popup.listView.getSelectedItemId();
                            }
                        }
                        listener.onItemClick(popup.listView, selectedItem, position, id);
                    }
                    // Dismissed only after the listener runs, so the popup's selection above is
                    // read while the popup may still be showing.
                    popup.dismiss();
                    return;
                }
            default:
                ((SearchView) obj).n(position);
                return;
        }
    }
}
