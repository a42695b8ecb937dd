// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzcnu), the web-view
// startup holder; b reports its events.
package com.google.android.gms.internal.ads;

public class zzcnu {
    public zzeai b = new zzeai();
}
