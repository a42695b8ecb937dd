// Stand-in for an SDK's repeating task under the name the tree gives it (SuspendTaskLambda case 15): the SDK
// is not served; it runs the given action every interval milliseconds.
package unnamed

class RetryPolicy(val interval: Long, private val action: suspend () -> Unit) {
    suspend fun attempt() = action()
}
