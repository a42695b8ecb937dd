package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The lifecycle observer an activity registers on itself (kind 2: MainActivity). Nothing in the
 * recovered code says what it does on lifecycle events, so it takes none of them up.
 */
class ActivityLifecycleObserver(val activity: Any, val kind: Int) : DefaultLifecycleObserver
