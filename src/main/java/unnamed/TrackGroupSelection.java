/*
 * Base for a candidate track: it records the track type, group and index and caches that track's
 * Format. Subclasses decide whether another candidate can replace this one and report the
 * selection reason.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

public abstract class TrackGroupSelection {
    public final Format format;
    public final int type;
    public final TrackGroup trackGroup;
    public final int trackIndex;

    public TrackGroupSelection(int type, TrackGroup trackGroup, int trackIndex) {
        this.type = type;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // The Format is fetched at once, so an index outside the group fails at construction.
        this.format = trackGroup.getFormat(trackIndex);
    }

    public abstract boolean canReplace(TrackGroupSelection other);

    public abstract int getSelectionReason();
}
