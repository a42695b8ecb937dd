/*
 * Value that pairs a track group with a list of indices into it; the indices are checked on
 * construction, and equality uses both parts.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexSelection {
    private static final int FIELD_TRACK_GROUP = 0;
    private static final int FIELD_TRACKS = 1;
    public final CodecList indices;
    public final TrackGroupInfo trackGroup;

    static {
        TimeFormat.toFieldKey(FIELD_TRACK_GROUP);
        TimeFormat.toFieldKey(FIELD_TRACKS);
    }

    /**
     * An empty list passes the check. Example: with a group of length 4, [0, 3] is accepted, while
     * [4] or [-1] fails and construction does not complete.
     */
    public IndexSelection(final TrackGroupInfo trackGroup, final List list) {
        // Every index must lie within the track group
        if (!list.isEmpty() && (((Integer) Collections.min(list)).intValue() < 0
                || ((Integer) Collections.max(list)).intValue() >= trackGroup.length)) {
            LogSessionDefaults.fail();
            throw null;
        }
        this.trackGroup = trackGroup;
        this.indices = CodecList.copyOf(list);
    }

    @Override // java.lang.Object
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            final Class objClass = obj.getClass();
            // Requires exactly this class on both sides, then compares the group and the indices.
            if (IndexSelection.class == objClass && this.trackGroup.equals(((IndexSelection) obj).trackGroup) && this.indices.equals(((IndexSelection) obj).indices)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines both fields that equals uses, so equal selections always hash equally.
        return (this.indices.hashCode() * 31) + this.trackGroup.hashCode();
    }
}
