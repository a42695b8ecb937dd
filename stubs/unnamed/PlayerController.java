// Stand-in for an internal of the SDK whose deferred player actions unnamed/TaskRunnable3 runs (a player controller;
// not identified, not served; nothing in the program reaches TaskRunnable3): only the members the tree uses.
package unnamed;

public class PlayerController {
    public boolean updatePending;
    public Object pendingState;

    public void applyState(Object state) {
    }

    public void refresh() {
    }
}
