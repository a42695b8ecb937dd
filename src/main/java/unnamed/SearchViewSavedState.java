/*
 * Parcelable saved state that adds one iconified flag on top of SavedStateBase's state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {

  public static final Parcelable.Creator<SearchViewSavedState> CREATOR =
      new ParcelCreator(11);
  public boolean isIconified;

  public SearchViewSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // Must be read after super, mirroring writeToParcel's order. The flag is stored boxed, so
    // readValue returns a Boolean that is unboxed here.
    this.isIconified = (Boolean) parcel.readValue(null);
  }

  /**
   * Used when saving; isIconified stays false until it is set.
   */
  public SearchViewSavedState(Parcelable parcelable) {
    super(parcelable);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("SearchView.SavedState{");
    sb.append(Integer.toHexString(System.identityHashCode(this)));
    sb.append(" isIconified=");
    return BufferMessages.appendAndBuild(sb, this.isIconified, "}");
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeValue(Boolean.valueOf(this.isIconified));
  }
}
