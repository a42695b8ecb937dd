/*
 * A Hilt-injectable view model with no dependencies and no members of its own.
 */
package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EmptyHiltViewModel @Inject constructor() : ViewModelBase()
