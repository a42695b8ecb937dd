/*
 * An ID3 "GEOB" frame holding a MIME type, a file name, a description and raw bytes. Equality and
 * hashing cover all four values. mimeType may be null, but equals calls methods on filename and
 * description directly, so those must be non-null.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Objects;

import java.util.Arrays;

public final class GeobFrame extends Id3Frame {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeobFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GeobFrame geobFrame = (GeobFrame) o;
        if (Objects.equals(this.mimeType, geobFrame.mimeType) && this.filename.equals(geobFrame.filename) && this.description.equals(geobFrame.description) && Arrays.equals(this.data, geobFrame.data)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // The hash starts at 527 plus the mimeType hash (0 when null), times 31. filename and then
        // description are folded in through combineHash with factor 31, and the array hash is
        // added last.
        return Arrays.hashCode(this.data) + ListenerUtils.combineHash(ListenerUtils.combineHash((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // The byte data is left out of the text.
        return this.id + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
