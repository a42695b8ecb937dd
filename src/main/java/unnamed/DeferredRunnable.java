/*
 * Runnable that calls update on its UpdatableComponent; for any mode other than 0 it first sets
 * the target's forceUpdate flag to true.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {

    public final int mode;

    public final UpdatableComponent target;

    public DeferredRunnable(UpdatableComponent target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.target.update();
                break;
            default:
                this.target.forceUpdate = true;
                this.target.update();
                break;
        }
    }
}
