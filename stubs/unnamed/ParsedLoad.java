// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. The parsing loadable of a manifest load; only the members the tree reads.
package unnamed;

import android.net.Uri;

import io.bidmachine.media3.exoplayer.upstream.Loader;

public class ParsedLoad implements Loader.Loadable {
    public long taskId;
    public int dataType;
    public Object result;
    public final Spec spec = new Spec();
    public final Source source = new Source();

    /** The data spec of the load. */
    public static class Spec {
        public Uri uri;
    }

    /** The data source of the load, with the last URI it opened. */
    public static class Source {
        public Uri lastUri;
    }
}
