// Stand-in for a BidMachine runnable (one class, a kind per body), under the name the tree gives it.
package unnamed;

public class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
