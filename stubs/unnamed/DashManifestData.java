// Stand-in for a piece of BidMachine's bundled media3 DASH support (io.bidmachine.media3), under the name the tree
// gives it: the SDK is not served. The DASH manifest; only the members the tree reads.
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class DashManifestData {
    public final List<Period> periods = new ArrayList<>();
    public boolean dynamic;
    public long publishTime;
    public Uri location;
    public UtcTiming utcTiming;

    public Period getPeriod(int index) {
        return periods.get(index);
    }

    /** A period of the manifest. */
    public static class Period {
        public long startMs;
    }

    /** The manifest's UTC timing element. */
    public static class UtcTiming {
        public String scheme;
        public String value;
    }
}
