// Stand-in for a Google Mobile Ads internal (com.google.android.gms.ads.internal.util.client.VersionInfoParcel): the SDK is not served; only the members the tree calls.
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public String afmaVersion;
}
