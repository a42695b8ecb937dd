/*
 * Orders destination candidates by a chain of tie-breakers: pinned, rank, presence of extras,
 * number of extras, flagged, then sequence. A later key is used only when every earlier key ties,
 * and for each boolean key the true side compares greater.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class ItemOrdering implements Comparable {
    public final DestinationNode entry;
    public final Bundle extras;
    public final boolean pinned;
    public final int rank;
    public final boolean flagged;
    public final int sequence;

    public ItemOrdering(final DestinationNode destination, final Bundle bundle, final boolean pinned, final int rank, final boolean flagged, final int sequence) {
        this.entry = destination;
        this.extras = bundle;
        this.pinned = pinned;
        this.rank = rank;
        this.flagged = flagged;
        this.sequence = sequence;
    }

    /**
     * Example: two unpinned items with ranks 5 and 2 return 1 at the rank step; with equal ranks,
     * extras of sizes 3 and 1 also return 1. A null argument throws NullPointerException at the
     * getClass call.
     */
    public final int compareWith(final ItemOrdering itemOrdering) {
        itemOrdering.getClass();
        if (this.pinned && !itemOrdering.pinned) {
            return 1;
        }
        if (!this.pinned && itemOrdering.pinned) {
            return -1;
        }
        final int rank = this.rank - itemOrdering.rank;
        if (rank > 0) {
            return 1;
        }
        if (rank < 0) {
            return -1;
        }
        final BaseBundle extras = this.extras;
        final BaseBundle otherExtras = itemOrdering.extras;
        if (extras != null && otherExtras == null) {
            return 1;
        }
        if (extras == null && otherExtras != null) {
            return -1;
        }
        if (extras != null) {
            final int size = extras.size();
            // Both bundles are non-null at this point, so this check cannot fail.
            otherExtras.getClass();
            final int i = size - otherExtras.size();
            if (i > 0) {
                return 1;
            }
            if (i < 0) {
                return -1;
            }
        }
        if (this.flagged && !itemOrdering.flagged) {
            return 1;
        }
        if (!this.flagged && itemOrdering.flagged) {
            return -1;
        }
        // Final tie-breaker: the raw difference, of which only the sign matters.
        return this.sequence - itemOrdering.sequence;
    }

    @Override // java.lang.Comparable
    public final int compareTo(final Object other) {
        // Any argument that is not an ItemOrdering fails the cast with ClassCastException.
        return compareWith((ItemOrdering) other);
    }
}
