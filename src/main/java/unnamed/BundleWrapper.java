/*
 * Holds a Bundle of extras as a clone of the one given, so later changes to the caller's Bundle do
 * not reach it.
 */
package unnamed;

import android.os.Bundle;

public final class BundleWrapper {
    public static final Identifier DEFAULT_ID = Identifier.create();
    public final Bundle extras;
    
    public BundleWrapper() {
        this(new Bundle());
    }
    
    public BundleWrapper(Bundle bundle) {
        this.extras = (Bundle) bundle.clone();
    }
}
