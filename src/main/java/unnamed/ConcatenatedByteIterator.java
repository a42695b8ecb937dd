/*
 * Presents the bytes of several chunks as one stream: a ChunkIterator hands out chunks, each is
 * wrapped in a ByteSequenceIterator, and zza moves to the next chunk as soon as the current one
 * runs dry.
 */
package unnamed;

import com.google.android.gms.internal.ads.x;
import com.google.android.gms.internal.ads.zzied;

public final class ConcatenatedByteIterator extends ByteIteratorBase {

  public final ChunkIterator outerIterator; // Iterator over the source's chunks
  public zzied currentIterator; // Iterator over the bytes of the current chunk

  public ConcatenatedByteIterator(x source) {
    this.outerIterator = new ChunkIterator(source);
    // Priming the first chunk here lets hasNext answer correctly before any zza call.
    this.currentIterator = nextByteIterator();
  }

  public final ByteSequenceIterator nextByteIterator() {
    if (outerIterator.hasNext()) {
      ByteSource next = outerIterator.nextChunk();
      return new ByteSequenceIterator(next);
    }
    return null; // No more chunks
  }

  @Override
  public boolean hasNext() {
    return currentIterator != null;
  }

  @Override
  public byte zza() {
    if (currentIterator != null) {
      byte next = currentIterator.zza();
      // Switching chunks right after the last byte is read lets hasNext rely on a null check
      // alone.
      if (!currentIterator.hasNext()) {
        currentIterator = nextByteIterator();
      }
      return next;
    }
    ErrorReporter.noSuchElement();
    return 0;
  }
}
