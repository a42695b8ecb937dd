// Stand-in for BidMachine's task run once a link is opened, under the name the tree gives it: the SDK is
// not served, and no link is opened.
package unnamed;

public class CallbackTask implements Runnable {
    public final MraidCallback callback;
    public final int kind;

    public CallbackTask(MraidCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    /** The Atom SDK's scheduled-config callback (TaskRunnable4 kind 1); it runs nothing here either. */
    public CallbackTask(java.lang.ref.WeakReference<?> reference, String name, java.util.List<?> items, int kind) {
        this.callback = null;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
