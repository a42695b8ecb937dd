package unnamed

import android.view.View

/** A tap on an app row: the adapter's callback gets the item at the bound position. */
class ItemClickListener(
    @JvmField val adapter: InstalledAppsAdapter,
    @JvmField val position: Int,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.callback?.invoke(adapter.currentList[position])
    }
}
