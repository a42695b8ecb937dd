// Stand-in for a Google Mobile Ads internal (com.google.android.gms.internal.ads.zzioe), the component
// builders' check that a required dependency was set.
package com.google.android.gms.internal.ads;

public final class zzioe {
    public static <T> void b(Class<T> requirement, T instance) {
        if (instance == null) {
            throw new IllegalStateException(requirement.getCanonicalName() + " must be set");
        }
    }
}
