// Stand-in for an SDK's sync session under the name the tree gives it (SuspendTaskLambda case 17): the SDK is
// not served; there is nothing pending to collect.
package unnamed

class SyncSession {
    suspend fun collectPending() {
    }
}
