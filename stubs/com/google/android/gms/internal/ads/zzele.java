// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzele): the SDK is not served; only the members the tree calls.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.client.zzu;
import android.database.sqlite.SQLiteDatabase;

public class zzele {
    public static int d;

    public static void d(SQLiteDatabase p0, zzu p1) {
    }
}
