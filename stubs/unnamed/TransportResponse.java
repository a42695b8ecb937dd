// Stand-in for the HTTP response of Google datatransport's CCT backend (CctTransportBackend.HttpResponse, private
// to the served jar) under the name the tree gives it: status code, redirect location and the wait before the
// next request.
package unnamed;

import java.net.URL;

public final class TransportResponse {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public TransportResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
