/*
 * Pairs a ListItem taken from an ItemList2 with a position and a label.
 */
package unnamed;

public final class IndexedItem {
	public final int position;
	public final String label;

	final public ListItem item;

	public IndexedItem(ItemList2 itemList, int index, int position,
			String label) {
		// index must be within items, and an entry that is not a ListItem throws
		// ClassCastException; position is stored apart from index.
		item = (ListItem) itemList.items.get(index);
		this.position = position;
		this.label = label;
	}
}
