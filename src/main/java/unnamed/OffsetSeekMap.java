/*
 * Wraps an upstream SeekIndex, passing its duration and seekability through unchanged and shifting
 * the byte position of both seek points by offsets.offset.
 */
package unnamed;

import androidx.media3.extractor.SeekPoint;

public final class OffsetSeekMap implements SeekIndex {
    public final OffsetHolder offsets;

    public OffsetSeekMap(OffsetHolder offsets, SeekIndex upstream) {
        this.offsets = offsets;
        this.upstream = upstream;
    }

    public final SeekIndex upstream;

    @Override
    public final long getDurationUs() {
        return this.upstream.getDurationUs();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekPoints points = this.upstream.getSeekPoints(timeUs);
        // Read on each call, so a later change to the offset applies to later seeks; for example,
        // upstream position 100 with offset 44 yields 144.
        long offset = this.offsets.offset;
        SeekPoint first = points.first;
        first = new SeekPoint(first.timeUs, first.position + offset);
        SeekPoint second = points.second;
        return new SeekPoints(first, new SeekPoint(second.timeUs, second.position + offset));
    }

    @Override
    public final boolean isSeekable() {
        return this.upstream.isSeekable();
    }
}
