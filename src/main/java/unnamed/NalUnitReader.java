/*
 * Holds reader state for an elementary stream: a buffer preloaded with Constants2.startCode, a
 * four-byte buffer, and counters and flags for start codes and slices; the constructor passes 6 to
 * the parent.
 */
package unnamed;

import androidx.media3.extractor.ts.ElementaryStreamReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

public final class NalUnitReader extends ElementaryStreamReader {

    public final ParsableByteArray prefixBuffer;
    public final ParsableByteArray nalBuffer;

    public int bytesWritten;
    public boolean sawSlice;
    public boolean sawStartCode;
    public int lastStartCode;

    public NalUnitReader(TrackOutput trackOutput) {
        super(trackOutput, 6);
        prefixBuffer = new ParsableByteArray(Constants2.startCode);
        nalBuffer = new ParsableByteArray(4);
    }
}
