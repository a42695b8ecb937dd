package unnamed

import androidx.appcompat.widget.SearchView

/**
 * Query listener of the headphone model search: only typing matters, a submit is left to the view.
 */
abstract class SearchQueryListener : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean = false
}
