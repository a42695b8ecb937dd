// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcni), the web view's
// load callback the tree implements.
package com.google.android.gms.internal.ads;

public interface zzcni {
    void zza(boolean z, int i, String str, String str2);
}
