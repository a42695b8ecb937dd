/*
 * Serializable holder for a single zzhv that prints as Suppliers.ofInstance(...) and bases
 * equality and hashing on that one instance.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzdj;
import com.google.android.gms.internal.auth.zzhv;

import java.io.Serializable;
import java.util.Arrays;

public final class SupplierOfInstance
implements Serializable,
zzdj {
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public String toString() {
        return "Suppliers.ofInstance(" + this.instance + ")";
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SupplierOfInstance)) return false;
        zzhv other = ((SupplierOfInstance)object).instance;
        zzhv current = this.instance;
        // Compares by reference only, so two holders of equal but distinct zzhv objects are
        // unequal, while hashCode still uses the instance's own hashCode.
        return current == other || current == other;
    }

    public SupplierOfInstance(zzhv instance) {
        this.instance = instance;
    }

    public final zzhv instance;
}
