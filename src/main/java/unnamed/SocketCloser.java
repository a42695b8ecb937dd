/*
 * A timeout task that closes its socket when the timeout fires, and that wraps an IOException as a
 * SocketTimeoutException. A failure to close is logged at WARNING instead of thrown. An
 * AssertionError is logged only when ExceptionUtils.isRecoverable accepts it, and is rethrown
 * otherwise.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketCloser extends TimeoutTask {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void onTimeout() {
        try {
            socket.close();
        } catch (Exception e) {
            SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (!ExceptionUtils.isRecoverable(e)) {
                throw e;
            } else {
                SocketLogger.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            }
        }
    }

    /**
     * Always returns a new exception with the message "timeout". The given exception, when
     * non-null, becomes its cause, so the original stack trace is kept.
     */
    public final IOException toTimeoutException(IOException topException) {
        SocketTimeoutException ste = new SocketTimeoutException("timeout");
        if (topException != null) {
            ste.initCause(topException);
        }
        return ste;
    }
}
