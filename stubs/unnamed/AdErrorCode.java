// Stand-in for a BidMachine SDK internal the tree names AdErrorCode (an ad error with its message and cause):
// the SDK is not served; only the members the tree uses.
package unnamed;

public class AdErrorCode {
    public static final AdErrorCode UNKNOWN_ERROR = new AdErrorCode("Unknown error", null);

    public final String message;
    public final Throwable cause;

    public AdErrorCode(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static AdErrorCode fromThrowable(String message, Throwable cause) {
        return new AdErrorCode(message, cause);
    }
}
