// Stand-in for a Facebook SDK logger the tree names ActivationLogger (not in the served facebook-core): only the
// members the tree uses.
package unnamed;

public final class ActivationLogger {
    public static final ActivationLogger INSTANCE = new ActivationLogger();

    /** Set once the activation task has been submitted. */
    public static boolean started;
}
