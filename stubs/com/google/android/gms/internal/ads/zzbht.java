// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbht, the cache service proxy): the SDK is not served; only the members the
// tree calls. Its remote calls answer with an empty parcel.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public class zzbht {
    public Parcel zzcZ() {
        return Parcel.obtain();
    }

    public Parcel zzda(int code, Parcel data) throws RemoteException {
        return Parcel.obtain();
    }
}
