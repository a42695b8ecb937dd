/*
 * Bundles a start time, an end time and a position in microseconds with a BufferPool of its own.
 */
package unnamed;

public final class TimeTriple {
    /**
     * All three fields of UNSET are Long.MIN_VALUE + 1.
     */
    public static final TimeTriple UNSET =
            new TimeTriple(
                /* startTimeUs= */ -9223372036854775807L, /* endTimeUs= */ -9223372036854775807L, /* positionUs= */ -9223372036854775807L);

    public final long startTimeUs;
    public final long endTimeUs;
    public final long positionUs;
    public final BufferPool bufferPool;

    public TimeTriple(long startTimeUs, long endTimeUs, long positionUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.positionUs = positionUs;
        // Each instance, UNSET included, creates its own BufferPool(2).
        bufferPool = new BufferPool(2);
    }
}
