/*
 * Immutable record of a sample's timestamp, its buffer index, and whether it is a key frame.
 */
package unnamed;

public final class TimedSample {
    public final long timestampUs;
    public final boolean isKeyFrame;
    public final int index;

    public TimedSample(long timestamp, int bufferIndex, boolean keyframe) {
        this.timestampUs = timestamp;
        this.isKeyFrame = keyframe;
        this.index = bufferIndex;
    }
}
