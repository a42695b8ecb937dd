package unnamed;

/**
 * Runs one of a few small actions on a display controller, chosen by kind.
 */
public final class ActionTask implements Runnable {

    public final int kind;
    public final DisplayController owner;

    public ActionTask(DisplayController owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.refresh();
                break;
            case 1:
                // A released controller never receives onReady.
                if (!owner.released) {
                    owner.callback.onReady(owner);
                }
                break;
            // Any kind other than 0 or 1 only marks the controller invalidated.
            default:
                owner.invalidated = true;
                break;
        }
    }
}
