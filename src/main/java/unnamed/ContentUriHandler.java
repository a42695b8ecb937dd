/*
 * Declares a Uri handler that takes counters and a fallback flag, plus a flush.
 */
package unnamed;

import android.net.Uri;

public interface ContentUriHandler {
    boolean handleUri(Uri uri, LoadInfo counters, boolean isFallback);
    void flushPending();
}
