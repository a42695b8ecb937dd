// Stand-in for Google's UMP request parameters (com.google.android.ump.ConsentRequestParameters): carries nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
