// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. The task
// that tells an ad view's listener a load failed; no ad view loads here, so it tells no one.
package unnamed;

public final class AdViewTask implements Runnable {
    public final Object view;
    public final Object error;
    public final int kind;

    public AdViewTask(Object view, Object error, int kind) {
        this.view = view;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
