/*
 * Packs several input buffers into this one, appending their bytes in arrival order and counting
 * them. appendFrom refuses a sample once the sample cap or byte cap would be passed, so the caller
 * must take and clear the batch before it can add more.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.nio.ByteBuffer;

public final class BatchedInputBuffer extends InputBuffer {

    public int sampleCount;
    public int maxSampleCount;
    public long timestampUs;

    public BatchedInputBuffer(int i) {
        super(i);
    }

    @Override
    public final void clear() {
        super.clear();
        this.sampleCount = 0;
    }

    public final boolean hasData() {
        return this.sampleCount > 0;
    }

    public final boolean appendFrom(InputBuffer inputBuffer) {
        // An input carrying any of these three flags is rejected with IllegalArgumentException.
        Assertions.checkArgument(!inputBuffer.hasFlag(1073741824));
        Assertions.checkArgument(!inputBuffer.hasFlag(268435456));
        Assertions.checkArgument(!inputBuffer.hasFlag(4));
        // The caps apply only once the batch holds data, so the first sample is always accepted.
        if (hasData()) {
            // Check limits.
            if (sampleCount >= maxSampleCount) {
                return false;
            }
            ByteBuffer bufferToAppend = inputBuffer.data;
            // For example, 3,000,000 bytes already written plus 100,000 remaining comes to
            // 3,100,000, which is over 3,072,000, so false is returned.
            if (bufferToAppend != null && data != null && data.position() + bufferToAppend.remaining() > 3072000) {
                return false;
            }
        }

        // Append data.
        if (sampleCount++ == 0) {
            // The first sample sets the batch time, while timestampUs below ends up as the last
            // sample's time.
            timeUs = inputBuffer.timeUs;
            if (inputBuffer.hasFlag(1)) {
                flags = 1;
            }
        }
        ByteBuffer bufferToAppend = inputBuffer.data;
        if (bufferToAppend != null) {
            ensureSpace(bufferToAppend.remaining());
            data.put(bufferToAppend);
        }
        timestampUs = inputBuffer.timeUs;
        return true;
    }
}
