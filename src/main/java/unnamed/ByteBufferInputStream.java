/*
 * Reads a sequence of ByteBuffers as one InputStream, each from its position up to its limit,
 * using its own cursor (currentIndex, currentPosition) instead of moving the buffers.
 * advanceBuffer loads the next buffer and caches either its backing array and arrayOffset or its
 * memory address. Both read methods fetch bytes from that cache and call advanceBy, which loads
 * the next buffer once the cursor hits the limit. The stream ends when currentIndex equals
 * bufferCount, and the two modes differ only in which memory helper serves buffers without an
 * array.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;

public final class ByteBufferInputStream extends InputStream {
    /**
     * 0 when built from an Iterable, 1 from the no-argument constructor; every switch picks its
     * memory helper by this value.
     */
    public final int mode;
    public Iterator iterator;
    public int bufferCount;
    public int currentIndex;
    public ByteBuffer currentBuffer;
    public int currentPosition;
    public boolean isArray;
    public byte[] currentArray;
    public int arrayOffset;
    public long currentAddress;

    public ByteBufferInputStream(Iterable buffers) {
        super();
        this.mode = 0;
        this.iterator = buffers.iterator();
        this.bufferCount = 0;

        // The iterator is taken first and this loop walks the Iterable a second time just to
        // count, so the Iterable must yield the same buffers on each pass.
        for (ByteBuffer buffer : (Iterable<ByteBuffer>) buffers) {
            this.bufferCount++;
        }

        // Starts at -1 so the first advanceBuffer lands on index 0.
        this.currentIndex = -1;
        // With no buffers, the cursor is parked on an empty buffer at index 0, which equals
        // bufferCount 0, so the first read returns -1.
        if (!this.advanceBuffer()) {
            this.currentBuffer = Internal.EMPTY_BYTE_BUFFER;
            this.currentIndex = 0;
            this.currentPosition = 0;
            this.currentAddress = 0L;
        }
    }

    public ByteBufferInputStream() {
        super();
        this.mode = 1;
    }

    // Moves to the next buffer; returns false when there is none left.
    public final boolean advanceBuffer() {
        Iterator buffers;
        switch (this.mode) {
            case 0: {
                ++this.currentIndex;

                buffers = this.iterator;
                if (!buffers.hasNext()) {
                    return false;
                }

                this.currentBuffer = (ByteBuffer) buffers.next();
                this.currentPosition = this.currentBuffer.position();
                // Array-backed buffers are read by index into the array; arrayOffset is kept
                // because position counts from the buffer's start, not the array's.
                if (this.currentBuffer.hasArray()) {
                    this.isArray = true;
                    this.currentArray = this.currentBuffer.array();
                    this.arrayOffset = this.currentBuffer.arrayOffset();
                } else {
                    this.isArray = false;
                    // Buffers without an array are read through this address, with currentPosition
                    // added for each byte.
                    this.currentAddress = DirectMemory.addressOf(this.currentBuffer);
                    this.currentArray = null;
                }
                return true;
            }
            default: {
                ++this.currentIndex;

                buffers = this.iterator;
                if (!buffers.hasNext()) {
                    return false;
                }

                this.currentBuffer = (ByteBuffer) buffers.next();
                this.currentPosition = this.currentBuffer.position();
                if (this.currentBuffer.hasArray()) {
                    this.isArray = true;
                    this.currentArray = this.currentBuffer.array();
                    this.arrayOffset = this.currentBuffer.arrayOffset();
                } else {
                    this.isArray = false;
                    ByteBuffer buffer = this.currentBuffer;
                    // Same as mode 0 except that the address is read as a long from the buffer
                    // object at RawMemory.addressOffset.
                    this.currentAddress = RawMemory.memory.readLong(RawMemory.addressOffset, buffer);
                    this.currentArray = null;
                }
                return true;
            }
        }
    }

    /**
     * Moves the cursor by count; landing exactly on the limit loads the next buffer, so after the
     * last buffer currentIndex reaches bufferCount and reads report end of stream.
     */
    public final void advanceBy(int count) {
        switch (this.mode) {
            case 0:
                if ((this.currentPosition += count) == this.currentBuffer.limit()) {
                    this.advanceBuffer();
                }
                return;
            default:
                if ((this.currentPosition += count) == this.currentBuffer.limit()) {
                    this.advanceBuffer();
                }
                return;
        }
    }

    @Override
    public final int read() {
        int value;
        long address;
        switch (this.mode) {
            case 0: {
                // currentIndex equals bufferCount only after advanceBuffer has run out of buffers.
                if (this.currentIndex == this.bufferCount) {
                    return -1;
                } else {
                    if (this.isArray) {
                        // Masking with 255 returns the byte as 0 to 255, which keeps -1 free for
                        // end of stream; for example, byte -1 reads as 255.
                        value = this.currentArray[this.currentPosition + this.arrayOffset] & 255;
                        this.advanceBy(1);
                    } else {
                        address = this.currentPosition + this.currentAddress;
                        value = DirectMemory.memory.readByte(address) & 255;
                        this.advanceBy(1);
                    }

                    return value;
                }
            }
            default: {
                if (this.currentIndex == this.bufferCount) {
                    return -1;
                } else {
                    if (this.isArray) {
                        value = this.currentArray[this.currentPosition + this.arrayOffset] & 255;
                        this.advanceBy(1);
                    } else {
                        address = this.currentPosition + this.currentAddress;
                        value = RawMemory.memory.readByte(address) & 255;
                        this.advanceBy(1);
                    }

                    return value;
                }
            }
        }
    }

    @Override
    public final int read(byte[] target, int offset, int length) {
        int available;
        int start;
        int savedPosition;
        switch (this.mode) {
            case 0: {
                if (this.currentIndex == this.bufferCount) {
                    return -1;
                } else {
                    available = this.currentBuffer.limit();
                    start = this.currentPosition;
                    // Copies only what is left in the current buffer and never crosses into the
                    // next one: with limit 10, cursor 7 and length 5, three bytes are copied,
                    // advanceBy moves to the next buffer and 3 is returned.
                    available -= start;
                    if (length > available) {
                        length = available;
                    }

                    if (this.isArray) {
                        System.arraycopy(this.currentArray, start + this.arrayOffset, target, offset, length);
                        this.advanceBy(length);
                    } else {
                        // The buffer's own position is saved, moved to the cursor for the bulk get
                        // and then restored, so callers see it unchanged.
                        savedPosition = this.currentBuffer.position();
                        this.currentBuffer.position(this.currentPosition);
                        this.currentBuffer.get(target, offset, length);
                        this.currentBuffer.position(savedPosition);
                        this.advanceBy(length);
                    }

                    return length;
                }
            }
            default: {
                if (this.currentIndex == this.bufferCount) {
                    return -1;
                } else {
                    available = this.currentBuffer.limit();
                    start = this.currentPosition;
                    available -= start;
                    if (length > available) {
                        length = available;
                    }

                    if (this.isArray) {
                        System.arraycopy(this.currentArray, start + this.arrayOffset, target, offset, length);
                        this.advanceBy(length);
                    } else {
                        savedPosition = this.currentBuffer.position();
                        ((Buffer) this.currentBuffer).position(this.currentPosition);
                        this.currentBuffer.get(target, offset, length);
                        ((Buffer) this.currentBuffer).position(savedPosition);
                        this.advanceBy(length);
                    }

                    return length;
                }
            }
        }
    }
}
