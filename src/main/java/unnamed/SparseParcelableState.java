/*
 * Saved state that, after the superclass data, writes a SparseArray as a count, then an int array
 * of keys, then a parcelable array of values; reading must follow the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.Nullable;

/** Saved state that also keeps a {@link SparseArray} of parcelables. */
public final class SparseParcelableState extends SavedStateBase {
  public static final Parcelable.Creator<SparseParcelableState> CREATOR = new ParcelCreator(3);
  @Nullable public SparseArray items;

  public SparseParcelableState(Parcelable source) {
    super(source);
  }

  public SparseParcelableState(Parcel source, ClassLoader loader) {
    super(source, loader);

    // keys is sized from the stored count, so readIntArray gets the same length that was written.
    int size = source.readInt();
    int[] keys = new int[size];
    source.readIntArray(keys);
    Parcelable[] parcelableArray = source.readParcelableArray(loader);
    // After reading, items is never null; a count of 0 gives an empty SparseArray.
    this.items = new SparseArray(size);
    for (int i = 0; i < size; ++i) this.items.append(keys[i], parcelableArray[i]);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);

    // A null items is written as count 0 with empty arrays.
    int size = this.items != null ? this.items.size() : 0;
    dest.writeInt(size);
    int[] keys = new int[size];
    Parcelable[] parcelables = new Parcelable[size];
    for (int i = 0; i < size; ++i) {
      keys[i] = this.items.keyAt(i);
      // A value that is not a Parcelable throws ClassCastException here.
      parcelables[i] = (Parcelable) this.items.valueAt(i);
    }

    dest.writeIntArray(keys);
    dest.writeParcelableArray(parcelables, flags);
  }
}
