// Stand-in for the HTTP request of Google datatransport's CCT backend (CctTransportBackend.HttpRequest, private to
// the served jar): the URL, the batched log request and the API key. The tree named it Builder, a name other
// files use for other things.
package unnamed;

import java.net.URL;

public final class TransportRequest {
    public final URL url;
    public final Object body;
    public final String apiKey;

    public TransportRequest(URL url, Object body, String apiKey) {
        this.url = url;
        this.body = body;
        this.apiKey = apiKey;
    }
}
