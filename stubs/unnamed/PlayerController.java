// Stand-in for an ad-SDK player controller under the name the tree gives it (the SDK is not identified or served):
// the state UiSetupCoroutine reads and the deferred actions TaskRunnable3 runs; only the members the tree uses.
package unnamed;

public class PlayerController {
    public boolean updatePending;
    public Object pendingState;

    public Object state() {
        return pendingState;
    }

    public void applyState(Object state) {
    }

    public void refresh() {
    }
}
