// Stand-in for an internal of the SDK whose deferred player actions unnamed/TaskRunnable3 runs (not identified, not
// served; nothing in the program reaches TaskRunnable3): only the members it calls.
package unnamed;

public interface Releasable2 {
    void release();
}
