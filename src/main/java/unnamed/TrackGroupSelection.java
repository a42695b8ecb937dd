package unnamed;

public abstract class TrackGroupSelection {
    public final TrackFormat format;
    public final int type;
    public final TrackGroupInfo trackGroup;
    public final int trackIndex;

    /**
     * format is read once from trackGroup.formats. trackIndex must be in range, and later changes
     * to that array are not seen.
     */
    public TrackGroupSelection(int type, TrackGroupInfo trackGroup, int trackIndex) {
        this.type = type;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.formats[trackIndex];
    }

    public abstract boolean canReplace(TrackGroupSelection other);

    public abstract int getSelectionReason();
}
