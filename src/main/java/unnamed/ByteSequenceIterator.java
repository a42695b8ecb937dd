/*
 * Reads a byte sequence front to back, one byte per zza call, fetching each index with q and
 * stopping at the length r gave when the iterator was built.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;

public final class ByteSequenceIterator extends ByteIteratorBase {

  public final zziei source;
  public int position;
  public final int size;

  public ByteSequenceIterator(zziei sequence) {
    this.source = sequence;
    this.position = 0;
    // The length is read once and kept final, so a later change in r is not seen.
    this.size = sequence.r();
  }

  @Override
  public boolean hasNext() {
    return position < size;
  }

  @Override
  public byte zza() {
    int current = position;
    if (current < size) {
      position = current + 1;
      return source.q(current);
    }
    // Past the end it reports no such element; the 0 below is returned only if that call returns
    // normally.
    ErrorReporter.noSuchElement();
    return 0;
  }
}
