package unnamed;

/**
 * Startup helper held by the application; the kind says which startup step it serves.
 */
public final class BootstrapHelper {
    public final int kind;

    public BootstrapHelper(int kind) {
        this.kind = kind;
    }
}
