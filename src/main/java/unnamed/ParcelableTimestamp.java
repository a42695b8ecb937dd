/*
 * Parcelable wrapper around one microsecond timestamp, whose equality and hashing depend only on
 * that value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableTimestamp implements Parcelable {
  public static final Parcelable.Creator<ParcelableTimestamp> CREATOR = new ParcelCreator(20);
  public final long timestampUs;

  public ParcelableTimestamp(long timestampUs) {
    this.timestampUs = timestampUs;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ParcelableTimestamp)) {
      return false;
    }
    ParcelableTimestamp parcelableTimestamp = (ParcelableTimestamp) o;
    return this.timestampUs == parcelableTimestamp.timestampUs;
  }

  @Override
  public final int hashCode() {
    // Hashing the boxed value alone keeps hashCode consistent with equals, which compares only
    // timestampUs.
    return Arrays.hashCode(new Object[] {Long.valueOf(this.timestampUs)});
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The parcel form is nothing but this single long.
    parcel.writeLong(this.timestampUs);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
