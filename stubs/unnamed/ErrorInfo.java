// Stand-in for BidMachine's IAB error (code, message, cause code) under the name the tree gives it.
package unnamed;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final int cause;

    public ErrorInfo(int code, String message, int cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
