// Stand-in for a BidMachine SDK internal (its load error): the SDK is not served; only the members the tree uses.
package unnamed;

public class LoadError {
    public final String message;
    public final Throwable cause;

    public LoadError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static LoadError withCause(String message, Throwable cause) {
        return new LoadError(message, cause);
    }
}
