// Stand-in for an SDK's countdown (completes when the count reaches zero), under the name the tree gives it; the SDK
// that completes or fails it is not in the tree.
package unnamed;

public abstract class CountDownTask {
    public final Object lock = new Object();
    public boolean finished;
    public int remaining;

    public abstract void complete();

    public abstract void fail(Exception e);
}
