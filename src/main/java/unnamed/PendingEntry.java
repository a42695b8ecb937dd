/*
 * Holds a required source together with a mutable index, payload and timestamp.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjq;

import java.util.Objects;

public final class PendingEntry {

    public final zzjq source;
    public int index;
    public Object payload;
    public long timestamp;

    public PendingEntry(zzjq source) {
        // A null source fails construction with NullPointerException.
        Objects.requireNonNull(source);
        this.source = source;
    }
}
