/*
 * Locks a mutex with no owner token, suspending until it is free.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

internal val LOCK_WITHOUT_OWNER: suspend Mutex.() -> Unit = { lock() }
