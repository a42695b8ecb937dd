// Stand-in for the Atom analytics SDK's event uploader (TaskRunnable6 case 0): analytics is not sent from here, so
// the connection is never configured for sending and nothing is written.
package unnamed;

import java.io.Closeable;
import java.net.HttpURLConnection;

public final class EventDataSender {
    public static boolean configureConnection(HttpURLConnection connection, String jsonWebToken) {
        return false;
    }

    public static void closeStreams(Closeable in, Closeable out, HttpURLConnection connection) {
        try {
            if (in != null) in.close();
            if (out != null) out.close();
        } catch (java.io.IOException ignored) {
        }
        if (connection != null) connection.disconnect();
    }
}
