// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.s), the list type the
// track-selection callback returns.
package com.google.android.gms.internal.ads;

public class s {
}
