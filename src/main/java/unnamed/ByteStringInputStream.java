/*
 * Streams the bytes of data chunk by chunk through a ChunkIterator, tracking the position as
 * completedBytes (sizes of chunks already passed) plus currentChunkOffset. Bulk reads and skips
 * both go through copyFromChunks, which calls advanceIfNeeded to move on only once a chunk is used
 * up. mark saves the position, and reset restarts the iterator and skips forward to it, so
 * readAheadLimit is ignored.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.io.InputStream;

public final class ByteStringInputStream extends InputStream {
     public final com.google.protobuf.h2 data;
     /**
      * Starts at 0, so reset without an earlier mark rewinds to the beginning.
      */
     public int markedPosition;
     public ChunkIterator chunkIterator;
     public com.google.protobuf.l currentChunk;
     public int currentChunkSize;
     public int currentChunkOffset;
     public int completedBytes;

     @Override
     public final boolean markSupported() {
          return true;
     }

     @Override
     public final void mark(int readAheadLimit) {
          this.markedPosition = this.completedBytes + this.currentChunkOffset;
     }

     /**
      * Does nothing while the current chunk has bytes left or the stream is already past its end;
      * after the last chunk it leaves currentChunk null, the end marker that read and
      * copyFromChunks check.
      */
     public final void advanceIfNeeded() {
          if (this.currentChunk != null) {
               int offset = this.currentChunkOffset;
               int size = this.currentChunkSize;
               if (offset == size) {
                    this.completedBytes += size;
                    this.currentChunkOffset = 0;
                    if (this.chunkIterator.hasNext()) {
                         this.currentChunkSize = (this.currentChunk = this.chunkIterator.nextChunk()).size();
                         return;
                    }
                    this.currentChunk = null;
                    this.currentChunkSize = 0;
               }
          }
     }

     // A null output skips the bytes instead of copying them.
     public final int copyFromChunks(int offset, int length, byte[] output) {
          int remaining;
          int count;
          // Example: chunks of 4 and 6 bytes, offset 3 in the first, length 5: copies 1 byte,
          // moves on, copies 4, returns 5. If the data ends first the loop breaks and the shorter
          // count is returned.
          for (remaining = length; remaining > 0; remaining -= count) {
               this.advanceIfNeeded();
               if (this.currentChunk == null) {
                    break;
               }
               count = Math.min(this.currentChunkSize - this.currentChunkOffset, remaining);
               if (output != null) {
                    this.currentChunk.copyTo(output, this.currentChunkOffset, offset, count);
                    offset += count;
               }
               this.currentChunkOffset += count;
          }
          return length - remaining;
     }

     @Override
     public final int available() {
          int position = this.completedBytes + this.currentChunkOffset;
          return this.data.b - position;
     }

     @Override
     public final synchronized void reset() {
          // Rewinding builds a fresh ChunkIterator from the first chunk and then skips
          // markedPosition bytes.
          this.currentChunkSize = (this.currentChunk = (this.chunkIterator = new ChunkIterator(this.data)).nextChunk()).size();
          this.currentChunkOffset = 0;
          this.completedBytes = 0;
          this.copyFromChunks(0, this.markedPosition, null);
     }

     @Override
     public final long skip(long n) {
          if (n >= 0L) {
               // Counts above Integer.MAX_VALUE are clamped so the int cast cannot turn into a
               // negative length.
               return this.copyFromChunks(0, (int) (n > 2147483647L ? 2147483647L : n), null);
          }
          LogSessionDefaults.fail();
          return 0L;
     }

     @Override
     public final int read(byte[] b, int off, int len) {
          if (off >= 0 && len >= 0 && len <= b.length - off) {
               int copied = this.copyFromChunks(off, len, b);
               // Nothing copied: a zero-length request returns 0 while bytes remain, and every
               // other case is end of stream, -1.
               if (copied == 0) {
                    if (len <= 0) {
                         int position = this.completedBytes + this.currentChunkOffset;
                         if (this.data.b - position != 0) {
                              return copied;
                         }
                    }
                    return -1;
               }
               return copied;
          }
          LogSessionDefaults.fail();
          return 0;
     }

     @Override
     public final int read() {
          this.advanceIfNeeded();
          ByteString chunk = this.currentChunk;
          if (chunk == null) {
               return -1;
          }
          // Masking maps the signed byte to 0..255, keeping -1 free to mean end of stream.
          return chunk.byteAt(this.currentChunkOffset++) & 0xff;
     }

     public ByteStringInputStream(com.google.protobuf.h2 data) {

          this.data = data;
          this.currentChunkSize = (this.currentChunk = (this.chunkIterator = new ChunkIterator(data)).nextChunk()).size();
          this.currentChunkOffset = 0;
          this.completedBytes = 0;
     }
}
