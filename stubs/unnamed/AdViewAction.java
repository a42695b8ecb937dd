// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. The task
// that tells an ad view's listener an ad loaded; no ad view loads here, so it tells no one.
package unnamed;

public final class AdViewAction implements Runnable {
    public final Object view;
    public final int kind;

    public AdViewAction(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
