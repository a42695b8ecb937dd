package unnamed;

/**
 * Runs a step with two arguments, chosen by kind. Kind 1 marks the token androidx.core's
 * ActivityRecreator is recreating on its lifecycle callbacks (a package-private field, set by
 * reflection).
 */
public final class PairedArgTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairedArgTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                LibraryInternals.set(first, "currentlyRecreatingToken", second);
                return;
        }
    }
}
