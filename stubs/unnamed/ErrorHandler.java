// Stand-in for BidMachine's IAB error handler under the name the tree gives it.
package unnamed;

public interface ErrorHandler {
    void handleError(ErrorInfo errorInfo);

    static void handle(Throwable throwable) {
    }
}
