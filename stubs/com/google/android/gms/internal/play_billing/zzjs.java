// Stand-in for a Google Play Billing internal (com.google.android.gms.internal.play_billing), a
// billing service SDK left out of the build: why a billing result was made.
package com.google.android.gms.internal.play_billing;

public enum zzjs {
    LICENSE_TESTER_BILLING_OVERRIDE
}
