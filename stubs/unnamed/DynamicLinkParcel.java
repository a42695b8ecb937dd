// Stand-in for Firebase Dynamic Links (DynamicLinkData, the link carried in an intent extra) under the name the tree gives it: the SDK is not served; no fields are read or
// written.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DynamicLinkParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DynamicLinkParcel> CREATOR = new Parcelable.Creator<DynamicLinkParcel>() {
        @Override
        public DynamicLinkParcel createFromParcel(Parcel in) {
            return new DynamicLinkParcel();
        }

        @Override
        public DynamicLinkParcel[] newArray(int size) {
            return new DynamicLinkParcel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
