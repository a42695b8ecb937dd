// Stand-in for a Google Play Billing internal (com.google.android.gms.internal.play_billing), a
// billing service SDK left out of the build: a future that can tell its failure without waiting.
package com.google.android.gms.internal.play_billing;

public interface zzdq {
    /** The failure this future ended with, or null. */
    Throwable a();
}
