/*
 * Runnable that passes its stored vb instance and callback to a static vb method chosen by mode.
 */
package unnamed;

public final class RunnableAction implements Runnable {
    public final int mode;

    public RunnableAction(com.ironsource.vb source, Runnable runnable, int i) {
        this.mode = i;
        this.sink = source;
        this.callback = runnable;
    }

    public final com.ironsource.vb sink;

    @Override
    public final void run() {
        // Mode 0 calls vb.d; every other value calls vb.c.
        switch (this.mode) {
            case 0:
                com.ironsource.vb.d(this.sink, this.callback);
                return;
            default:
                com.ironsource.vb.c(this.sink, this.callback);
                return;
        }
    }

    public final Runnable callback;

}
