// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbew, its parcel helper): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzbew {
    public static void c(Parcel parcel, Object value) {
    }

    public static Object b(Parcel parcel, Parcelable.Creator creator) {
        return creator.createFromParcel(parcel);
    }
}
