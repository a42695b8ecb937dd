/*
 * Implements a two-argument getValue function. Both arguments are evaluated in the calling scope.
 * The first argument's string value is looked up in a per-owner string map taken from the holder,
 * and a found string comes back wrapped as the result. Otherwise the second argument's evaluated
 * value is returned.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzfp;

import java.util.List;
import java.util.Map;

/**
 * Implements {@code getValue}: looks up a string by key, falling back to the second argument.
 */
public final class GetValueFunction extends zzai {

    public final DispatchHolder holder;

    public GetValueFunction(DispatchHolder holder) {
        super("getValue");
        this.holder = holder;
    }

    @Override
    public final zzap b(zzg scope, List list) {
        zzh.g("getValue", 2, list);
        final zzap lhs = (zzap) list.get(0);
        // Both arguments are evaluated before the lookup, so the fallback is computed even when
        // the key is found.
        final zzap a = scope.b.a(scope, lhs);
        final zzap rhs = (zzap) list.get(1);

        final zzap lhsPrim = scope.b.a(scope, rhs);
        final String zzi = a.zzi();
        final DispatchHolder holder = this.holder;
        // The map is selected by holder.primary from holder.secondary's f map. If there is no map
        // for that owner, the result is the fallback.
        final Map map = (Map) ((zzfp) holder.secondary).f.get(((String) holder.primary));
        String obj = null;
        if (map != null) {
            if (map.containsKey(zzi)) {
                obj = (String) map.get(zzi);
            }
        }
        // A key mapped to "x" returns a wrapped "x". An absent key, or a key whose value is null,
        // returns the evaluated second argument.
        if (obj != null) {
            return new zzat(obj);
        }
        return lhsPrim;
    }
}
