/*
 * Presents another zzah list back to front without copying it. Each index i maps to size - 1 - i
 * in the forward list, and y returns that forward list.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzr;

/**
 * A reversed view of an immutable list.
 *
 * @param <E> the type of list elements
 */
public final class ReversedImmutableList<E> extends zzah<E> {
  public final transient zzah<E> forward;

  public ReversedImmutableList(zzah<E> forward) {
    this.forward = forward;
  }

  @Override
  public boolean contains(Object object) {
    return forward.contains(object);
  }

  @Override
  public int indexOf(Object object) {
    // The first match from the front here is the last match in the forward list; with size 5 and
    // forward lastIndexOf 3, the result is 1.
    int index = forward.lastIndexOf(object);
    return (index >= 0) ? (size() - 1 - index) : -1;
  }

  @Override
  public int lastIndexOf(Object object) {
    int index = forward.indexOf(object);
    return (index >= 0) ? (size() - 1 - index) : -1;
  }

  @Override
  public boolean s() {
    return forward.s();
  }

  @Override
  public zzah<E> y() {
    return forward;
  }

  @Override
  public int size() {
    return forward.size();
  }

  @Override
  public E get(int index) {
    zzr.a(index, size());
    return forward.get(size() - 1 - index);
  }

  @Override
  public zzah<E> subList(int fromIndex, int toIndex) {
    zzr.c(fromIndex, toIndex, size());
    // Range [from, to) maps to forward [size - to, size - from), then passes through y(); with
    // size 5, range 1 to 3 takes forward 2 to 4.
    return forward.subList(size() - toIndex, size() - fromIndex).y();
  }
}
