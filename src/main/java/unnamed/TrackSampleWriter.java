/*
 * Callbacks for writing a track: offering a sample with its duration, a timestamp, and a
 * field-written event with flags.
 */
package unnamed;

public interface TrackSampleWriter {
    boolean trySendSample(Sample sample, long durationUs);

    void onTimestamp(long timeUs);

    void onFieldWritten(int flags, long durationUs);
}
