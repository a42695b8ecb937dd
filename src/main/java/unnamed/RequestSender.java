package unnamed;

import java.io.IOException;

/**
 * Sends one datatransport HTTP request and returns its response (the CCT backend's request step).
 */
public interface RequestSender {
    TransportResponse send(TransportRequest request) throws IOException;
}
