/*
 * Byte sink that discards whatever is written by skipping that many bytes in the source buffer;
 * close and flush do nothing, and it reports no timeout.
 */
package unnamed;

public final class NullSink implements ByteSink {
    @Override
    public final void write(Buffer2 buffer2, long j) {
        buffer2.skip(j);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }
}
