/*
 * Immutable start and end positions in microseconds. Each instance owns a LongKeyedBuffer
 * preallocated with ten keys and ten values.
 */
package unnamed;

public final class TimeRange {
    /**
     * Both ends equal Long.MIN_VALUE + 1.
     */
    public static final TimeRange TIME_UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L);

    public final LongKeyedBuffer buffer;

    public final long startPositionUs;
    public final long endPositionUs;

    public TimeRange(long startPositionUs, long endPositionUs) {
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
        LongKeyedBuffer keyedBuffer = new LongKeyedBuffer(0);
        keyedBuffer.keys = new long[10];
        keyedBuffer.values = new Object[10];
        this.buffer = keyedBuffer;
    }
}
