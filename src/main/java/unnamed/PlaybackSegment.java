/*
 * Immutable description of a playback stretch from startTimeMs to endTimeMs with a speed divisor;
 * equals, hashCode and toString all use exactly these three fields.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.Objects;

public final class PlaybackSegment {

    public final long startTimeMs;
    public final long endTimeMs;

    public final int speedDivisor;

    public PlaybackSegment(long startTimeMs, long endTimeMs, int speedDivisor) {
        // Start must come strictly before end; an empty or reversed range fails with
        // IllegalArgumentException.
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PlaybackSegment other = (PlaybackSegment) o;
        return startTimeMs == other.startTimeMs
                && endTimeMs == other.endTimeMs
                && speedDivisor == other.speedDivisor;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal segments hash alike.
        return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
    }

    @Override
    public String toString() {
        return "Segment"
                + ": startTimeMs="
                + startTimeMs
                + ", endTimeMs="
                + endTimeMs
                + ", speedDivisor="
                + speedDivisor;
    }
}
