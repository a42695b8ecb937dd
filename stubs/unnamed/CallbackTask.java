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

    @Override
    public void run() {
    }
}
