/*
 * Identifier for an ad event whose toString joins prefix, version and timestamp with dots, then
 * appends the suffix when it is not empty and the index when allowed.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbjg;

public final class AdEventId {
    public int version;
    public final String prefix;
    public final String suffix;
    public final Integer index;
    public long timestamp;

    public AdEventId(final String prefix, final String suffix, final int version, final long timestamp, final Integer index) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.version = version;
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str = this.prefix + "." + this.version + "." + this.timestamp;
        final String str2 = this.suffix;
        if (!TextUtils.isEmpty(str2)) {
            str = str + "." + str2;
        }

        // The index is added only when a configuration flag is on, the index is non-null and the
        // suffix is not empty; example: prefix a, version 2, timestamp 100, suffix s and index 3
        // give a.2.100.s.3, or a.2.100.s with the flag off.
        if (((Boolean) zzba.zzc().a(zzbjg.s2)).booleanValue() && this.index != null && !TextUtils.isEmpty(str2)) {
            return str + "." + this.index;
        }
        return str;
    }
}
