/*
 * ID3 PRIV frame holding an owner string and a raw byte payload, parcelled as the owner first and
 * then the bytes. The Parcel constructor reads them back in that same order.
 */
package unnamed;

import androidx.media3.extractor.metadata.id3.Id3Frame;
import androidx.media3.common.util.Util;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * PRIV frame.
 */
public final class PrivFrame extends Id3Frame {
  public static final Parcelable.Creator<PrivFrame> CREATOR = new CreatorFactory(13);

  public final String owner;
  public final byte[] data;

  public PrivFrame(String owner, byte[] data) {
    super("PRIV");
    this.owner = owner;
    this.data = data;
  }

  /**
   * Reads must mirror writeToParcel: the string first, then the byte array, or the fields would be
   * misread.
   */
  public PrivFrame(Parcel in) {
    super("PRIV");
    String readOwner = in.readString();
    // Only read so that Util is initialized.
    int sdkInt = Util.SDK_INT;
    owner = readOwner;
    data = in.createByteArray();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    PrivFrame other = (PrivFrame) obj;
    // Arrays.equals compares contents, so frames holding separate copies of the same bytes are
    // equal; hashCode stays consistent by using Arrays.hashCode.
    return Util.areEqual(owner, other.owner) && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (owner != null ? owner.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(data);
    return result;
  }

  @Override
  public String toString() {
    // Leaves the payload out and shows only the frame id and owner.
    return id + ": owner=" + owner;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(owner);
    dest.writeByteArray(data);
  }
}
