/*
 * Maps 90 kHz presentation timestamps to microsecond timeline values, shifting them by an offset
 * so that the first adjusted value lands on a chosen base. reset sets the base and, except for the
 * pass-through case, leaves the offset unset. The first adjustTimestamp call after that fixes the
 * offset and wakes threads waiting on this object, and later calls reuse the offset.
 * unwrapTimestamp extends raw 33-bit pts values across wraparound before it converts them.
 * -9223372036854775807 serves throughout as the not-set marker.
 */
package unnamed;

public final class PtsTimestampAdjuster {
    public final ThreadLocal threadLocal;
    public long lastTimestamp;
    /**
     * The last unadjusted microsecond value given to adjustTimestamp; unwrapTimestamp uses it as
     * the reference for choosing a wrap.
     */
    public long previousTimestamp;
    public long timestampOffset;

    public PtsTimestampAdjuster(long timestamp) {
        this.threadLocal = new ThreadLocal();
        this.reset(timestamp);
    }

    public synchronized void reset(long timestamp) {
        this.lastTimestamp = timestamp;
        // A base of Long.MAX_VALUE fixes the offset at 0, so timestamps pass through unchanged.
        // Any other base leaves the offset unset for adjustTimestamp to compute.
        long offset = timestamp == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.timestampOffset = offset;
        this.previousTimestamp = -9223372036854775807L;
    }

    public synchronized long adjustTimestamp(long timestamp) {
        if (timestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        if (this.timestampOffset == -9223372036854775807L) {
            long base = this.lastTimestamp;
            // this marker value takes the base timestamp from the current thread
            if (base == 9223372036854775806L) {
                Long threadTimestamp = (Long) this.threadLocal.get();
                // Throws NullPointerException when the current thread has stored no value.
                threadTimestamp.getClass();
                base = threadTimestamp;
            }
            // Example: base 0 with a first timestamp of 5000000 gives offset -5000000, so that
            // first value becomes 0.
            this.timestampOffset = base - timestamp;
            this.notifyAll();
        }
        this.previousTimestamp = timestamp;
        return timestamp + this.timestampOffset;
    }

    public synchronized long unwrapTimestamp(long pts) {
        if (pts == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long previous = this.previousTimestamp;
        if (previous != -9223372036854775807L) {
            // picks the 33-bit wrap around closest to the previous timestamp
            long previousPts = previous * 90000L / 1000000L;
            // Example: a previous value of 100 s is 9000000 pts, so wrapCount is (2^32 + 9000000)
            // / 2^33 = 0. A raw pts of 8589000000 then gives the candidates 8589000000 and
            // -934592, and the lower one wins because it is closer.
            long wrapCount = (4294967296L + previousPts) / 8589934592L;
            long lowerCandidate = (wrapCount - 1L) * 8589934592L + pts;
            pts = wrapCount * 8589934592L + pts;
            if (Math.abs(lowerCandidate - previousPts) < Math.abs(pts - previousPts)) {
                pts = lowerCandidate;
            }
        }
        return this.adjustTimestamp(pts * 1000000L / 90000L);
    }

    public synchronized long getLastTimestamp() {
        long timestamp = this.lastTimestamp;
        // Both marker bases report not set, because neither is an actual start time.
        if (timestamp == Long.MAX_VALUE) return -9223372036854775807L;
        if (timestamp == 9223372036854775806L) return -9223372036854775807L;
        return this.lastTimestamp;
    }

    public synchronized long getTimestampOffset() {
        return this.timestampOffset;
    }
}
