/*
 * Adapts a delegate object to the zzhod base class: the constructor passes the class to the
 * superclass, and method a forwards its argument to the delegate's m, letting
 * GeneralSecurityException propagate.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhfj;
import com.google.android.gms.internal.ads.zzhoc;
import com.google.android.gms.internal.ads.zzhod;
import com.google.android.gms.internal.ads.zzhow;

import java.security.GeneralSecurityException;

public final class LegacyKeyManagerWrapper extends zzhod {
    public final zzhoc delegate;
    
    public LegacyKeyManagerWrapper(final Class class1, final zzhoc delegate) {
        super(class1);
        this.delegate = delegate;
    }
    
    @Override
    public final zzhow a(final zzhfj zzhfj) throws GeneralSecurityException {
        return this.delegate.m(zzhfj);
    }
}
