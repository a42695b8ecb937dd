/*
 * Shifts sample timestamps by a fixed offset between an upstream stream and its reader. Reads add
 * the offset, skip targets subtract it, and readiness and error checks pass straight through.
 */
package unnamed;

public final class OffsetSampleStream implements SampleSource {
    public final long offsetUs;
    public final SampleSource upstream;

    public OffsetSampleStream(SampleSource upstream, long offsetUs) {
        this.upstream = upstream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final int readData(FormatSlot formatSlot, SampleBuffer buffer, int flags) {
        int result = this.upstream.readData(formatSlot, buffer, flags);
        // Only a result of -4 shifts the buffer time, so an offset of 1_000_000 turns a sample at
        // 500_000 into 1_500_000.
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        return this.upstream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.upstream.maybeThrowError();
    }

    @Override
    public final int skipData(long positionUs) {
        // Maps the reader's position back to upstream time: 3_000_000 with offset 1_000_000 skips
        // to 2_000_000.
        return this.upstream.skipData(positionUs - this.offsetUs);
    }
}
