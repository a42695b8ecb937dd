// Stand-in for an internal of an ad SDK whose deferred step unnamed/TaskRunnable5 runs (not identified, not served):
// only the member it calls.
package unnamed;

public interface DeferredAction {
    void perform();
}
