// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzbho, a cache entry): the SDK is not served; only the members the tree calls. It
// holds no contents.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.InputStream;

public class zzbho {
    public static final Parcelable.Creator<zzbho> CREATOR = new Parcelable.Creator<zzbho>() {
        @Override
        public zzbho createFromParcel(Parcel source) {
            return new zzbho();
        }

        @Override
        public zzbho[] newArray(int size) {
            return new zzbho[size];
        }
    };

    public boolean zza() {
        return false;
    }

    public InputStream F() {
        return null;
    }

    public boolean zzd() {
        return false;
    }

    public boolean f0() {
        return false;
    }

    public long R() {
        return 0L;
    }

    public boolean K() {
        return false;
    }
}
