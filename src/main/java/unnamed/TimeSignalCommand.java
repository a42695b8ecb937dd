/*
 * Parcelable SCTE-35 time signal command that carries a pts time and a playback position in
 * microseconds. writeToParcel writes the two longs in that order, so any reader of the parcel must
 * read them back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimeSignalCommand
extends SpliceCommandBase {
    public static final Parcelable.Creator<TimeSignalCommand> CREATOR = new ParcelCreator(12);
    public final long ptsTime;
    public final long playbackPositionUs;

    @Override
    public final String toString() {
        return TextConcat.appendAndFinish(new StringBuilder("SCTE-35 TimeSignalCommand { ptsTime=").append(this.ptsTime)
                .append(", playbackPositionUs= "), this.playbackPositionUs, " }");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPositionUs);
    }

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    public static long parsePtsTime(long offset, ByteReader reader) {
        long flags = reader.readUnsignedByte();
        // the high bit marks a present 33-bit time value
        if ((flags & 128) != 0) return 8589934591L & ((flags & 1) << 32 | reader.readUnsignedInt()) + offset;
        // With no time value present, only the flag byte is read and the not-set marker is
        // returned.
        return -9223372036854775807L;
    }
}
