/*
 * Keeps one zzhfo instance in a public final field so callers can read it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfo;

public final class AdWrapper {
    public final zzhfo adSource;

    public AdWrapper(zzhfo source, int weight) {
        super();
        adSource = source;
    }
}
