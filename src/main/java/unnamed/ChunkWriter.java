/*
 * Collects the bytes of one tagged unit into a growable buffer that starts with a three-byte
 * prefix. A caller calls begin with a tag, and only a tag equal to the one given at construction
 * opens the writer, with position set to 3 just past the prefix. While the writer is open, write
 * appends byte ranges, and discard ends the unit by trimming trailing bytes and setting closed.
 * reset clears both flags. Every method switches on mode, but every branch does the same work, so
 * the mode value does not change behaviour.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import java.util.Arrays;

public final class ChunkWriter {
    public final int mode;
    public byte[] buffer;
    /**
     * Next write offset, which is also the unit length counting the three prefix bytes.
     */
    public int position;
    public final int tag;
    /**
     * True from a begin with the matching tag until the next discard or reset; write drops data
     * while it is false.
     */
    public boolean open;
    /**
     * Set when discard ends an open unit, and cleared by a matching begin or by reset.
     */
    public boolean closed;

    /**
     * Checks that no unit is open, so a begin while one is open fails the state check with an
     * exception. It opens a unit only when n equals tag; a different tag leaves the writer shut,
     * with position and closed unchanged.
     */
    public final void begin(int n) {
        switch (this.mode) {
            case 0: {
                boolean wasOpen = this.open;
                boolean matches = true;
                Assertions.checkState(!wasOpen);
                if (n != this.tag) {
                    matches = false;
                }
                this.open = matches;
                if (matches) {
                    this.position = 3;
                    this.closed = false;
                }
                return;
            }
            case 1: {
                boolean wasOpen = this.open;
                boolean matches = true;
                Assertions.checkState(!wasOpen);
                if (n != this.tag) {
                    matches = false;
                }
                this.open = matches;
                if (matches) {
                    this.position = 3;
                    this.closed = false;
                }
                return;
            }
            default: {
                boolean wasOpen = this.open;
                boolean matches = true;
                Assertions.checkState(!wasOpen);
                if (n != this.tag) {
                    matches = false;
                }
                this.open = matches;
                if (matches) {
                    this.position = 3;
                    this.closed = false;
                }
                return;
            }
        }
    }

    /**
     * Ends an open unit, takes the last trailing bytes off the length and returns true; with no
     * open unit it changes nothing and returns false. Example: position 50 with trailing 4 leaves
     * position 46.
     */
    public final boolean discard(int trailing) {
        switch (this.mode) {
            case 0: {
                boolean wasOpen = this.open;
                boolean result = false;
                if (wasOpen) {
                    this.position -= trailing;
                    this.open = false;
                    result = true;
                    this.closed = true;
                }
                return result;
            }
            case 1: {
                boolean wasOpen = this.open;
                boolean result = false;
                if (wasOpen) {
                    this.position -= trailing;
                    this.open = false;
                    result = true;
                    this.closed = true;
                }
                return result;
            }
            default: {
                boolean wasOpen = this.open;
                boolean result = false;
                if (wasOpen) {
                    this.position -= trailing;
                    this.open = false;
                    result = true;
                    this.closed = true;
                }
                return result;
            }
        }
    }

    /**
     * Keeps the buffer contents and position; the next matching begin puts position back to 3
     * anyway.
     */
    public final void reset() {
        switch (this.mode) {
            case 0: {
                this.open = false;
                this.closed = false;
                return;
            }
            case 1: {
                this.open = false;
                this.closed = false;
                return;
            }
        }
        this.open = false;
        this.closed = false;
    }

    /**
     * Appends data[start, end) only while a unit is open. When the buffer is too small it grows to
     * twice the required size, so a run of small writes seldom copies. Example: position 130 plus
     * 10 bytes needs 140, and the 131-byte buffer becomes 280 bytes.
     */
    public final void write(byte[] data, int start, int end) {
        switch (this.mode) {
            case 0: {
                if (this.open) {
                    int count = end - start;
                    byte[] current = this.buffer;
                    int capacity = current.length;
                    int required = this.position + count;
                    if (capacity < required) {
                        this.buffer = Arrays.copyOf(current, required * 2);
                    }
                    System.arraycopy(data, start, this.buffer, this.position, count);
                    this.position += count;
                }
                return;
            }
            case 1: {
                if (this.open) {
                    int count = end - start;
                    byte[] current = this.buffer;
                    int capacity = current.length;
                    int required = this.position + count;
                    if (capacity < required) {
                        this.buffer = Arrays.copyOf(current, required * 2);
                    }
                    System.arraycopy(data, start, this.buffer, this.position, count);
                    this.position += count;
                }
                return;
            }
            default: {
                if (this.open) {
                    int count = end - start;
                    byte[] current = this.buffer;
                    int capacity = current.length;
                    int required = this.position + count;
                    if (capacity < required) {
                        this.buffer = Arrays.copyOf(current, required * 2);
                    }
                    System.arraycopy(data, start, this.buffer, this.position, count);
                    this.position += count;
                }
                return;
            }
        }
    }

    /**
     * n becomes the tag that begin must match and n2 the mode. Every mode gets a 131-byte buffer,
     * and Java zero-fills every index except 2.
     */
    public ChunkWriter(int n, int n2) {
        this.mode = n2;
        // the buffer starts with the bytes 0x00 0x00 0x01
        switch (n2) {
            case 1: {
                this.tag = n;
                this.buffer = new byte[131];
                this.buffer[2] = 1;
                return;
            }
            case 2: {
                this.tag = n;
                this.buffer = new byte[131];
                this.buffer[2] = 1;
                return;
            }
        }
        this.tag = n;
        this.buffer = new byte[131];
        this.buffer[2] = 1;
    }
}
