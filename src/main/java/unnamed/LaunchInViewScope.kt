package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the block in the fragment's view scope, so it is cancelled when the view is destroyed.
 */
fun Fragment.launchInViewScope(block: suspend (Any?) -> Any?): Job =
    viewLifecycleOwner.lifecycleScope.launch { block(this) }
