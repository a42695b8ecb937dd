/*
 * Returns first unchanged when second is empty. Otherwise, if first's flag b is false, first is
 * replaced by a new zzfq (when empty) or by a copy with b set. j() is then called on the result,
 * and second's entries are put into it.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfq;

public final class MapMerger {
    public static final zzfq merge(Object first, Object second) {
        zzfq target = (zzfq) first;
        zzfq other = (zzfq) second;
        if (!other.isEmpty()) {
            if (!target.b) {
                if (target.isEmpty()) {
                    target = new zzfq();
                } else {
                    target = new zzfq(target);
                    target.b = true;
                }
            }
            target.j();
            if (!other.isEmpty()) {
                target.putAll(other);
            }
        }
        return target;
    }
}
