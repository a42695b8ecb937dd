// Stand-in for a User Messaging Platform internal (com.google.android.gms.internal.consent_sdk.zzaf)
// that a shared helper object holds: the consent SDK is not served.
package com.google.android.gms.internal.consent_sdk;

public class zzaf {
    public zzaf() {
    }
}
