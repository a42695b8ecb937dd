// Stand-in for an ad SDK's player view callback under the name the tree gives it (SuspendTaskLambda case 22):
// the SDK is not served.
package unnamed

interface ViewCallback {
    fun release()
}
