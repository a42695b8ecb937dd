// Stand-in for a Google Mobile Ads internal (the stream over a cache entry's contents) under the name the tree gives it: the SDK
// is not served; only the constructor the tree calls, over the given contents.
package unnamed;

import java.io.InputStream;
import java.io.PushbackInputStream;

public class CacheInputStream extends PushbackInputStream {
    public CacheInputStream(CacheLoader loader, InputStream contents) {
        super(contents);
    }
}
