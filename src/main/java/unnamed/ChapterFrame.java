/*
 * Holds an ID3 chapter (CHAP) frame: an element id, start and end times and offsets, and nested
 * sub-frames, compared by value across all of them.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {
    public final int endOffset;
    public final String elementId;
    public final long endTime;
    public final int startOffset;
    public final long startTime;
    public final Id3Frame[] subFrames;

    public ChapterFrame(String elementId, int startOffset, int endOffset, long startTime, long endTime, Id3Frame[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, so an instance of a subclass never equals a
        // ChapterFrame.
        if (obj == null || ChapterFrame.class != obj.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) obj;
        // Sub-frames are compared element by element with Arrays.equals, which relies on each
        // Id3Frame's own equals.
        return this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.elementId.equals(chapterFrame.elementId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // The hash leaves out the sub-frames and truncates the long times to int. It still agrees
        // with equals, because equal frames share every hashed field. For example, startOffset 1
        // and endOffset 2 give (527+1)*31+2 = 16370 before the times are mixed in.
        return ((((((((527 + this.startOffset) * 31) + this.endOffset) * 31) + ((int) this.startTime)) * 31) + ((int) this.endTime)) * 31) + this.elementId.hashCode();
    }
}
