/*
 * An abstract base holding a read-only view of a LinkedHashMap, whose changes still show through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzinw;

import java.util.Collections;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapHolder implements zzinw {
    public final Map map;

    public UnmodifiableMapHolder(LinkedHashMap map) {
        this.map = Collections.unmodifiableMap(map);
    }
}
