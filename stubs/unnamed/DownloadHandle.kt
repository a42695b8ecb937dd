// Stand-in for an ad SDK's running download under the name the tree gives it: the SDK is not served; it
// holds the name and the task.
package unnamed

import kotlinx.coroutines.Deferred

class DownloadHandle(val name: String, val task: Deferred<*>)
