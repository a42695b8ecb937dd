// Stand-in for a Google Play Billing internal (com.google.android.gms.internal.play_billing), a
// billing service SDK left out of the build: message formatting.
package com.google.android.gms.internal.play_billing;

public final class zzbo {
    private zzbo() {
    }

    public static String a(String template, Object... args) {
        return String.format(template, args);
    }
}
