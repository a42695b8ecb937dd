/*
 * A parcelable pair of strings whose reading and writing live in StringPairBase; both constructors
 * only delegate to it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends StringPairBase {

    /**
     * The field must stay public, static and named CREATOR for Android to find it when
     * unparcelling.
     */
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreatorFactory(22);

    public StringPairParcelable(Parcel parcel) {
        super(parcel);
    }

    public StringPairParcelable(String str, String str2) {
        super(str, str2);
    }
}
