// Stand-in for a Google Play Billing internal (com.google.android.gms.internal.play_billing), a billing service SDK
// left out of the build: a description helper naming the described class.
package com.google.android.gms.internal.play_billing;

public class zzbh {
    private final String name;
    public Object c;

    public zzbh(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + "{}";
    }
}
