/*
 * An ID3 frame keyed by its id that carries a raw byte payload, with equality based on the id and
 * the payload contents.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import java.util.Arrays;

public final class BinaryKeyedValue extends Id3Frame {
    public final byte[] payload;

    public BinaryKeyedValue(String str, byte[] bArr) {
        super(str);
        // The array is stored as passed, so later writes by the caller show through.
        this.payload = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && BinaryKeyedValue.class == obj.getClass()) {
                BinaryKeyedValue binaryKeyedValue = (BinaryKeyedValue) obj;
                // The payloads are compared by content, so two separate arrays holding the same
                // bytes are equal.
                return this.id.equals(binaryKeyedValue.id) && Arrays.equals(this.payload, binaryKeyedValue.payload);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = ListenerUtils.combineHash(527, 31, this.id);
        // Hashing the array contents keeps hashCode consistent with equals.
        return Arrays.hashCode(this.payload) + h;
    }
}
