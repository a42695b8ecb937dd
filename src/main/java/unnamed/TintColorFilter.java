/*
 * Creates a PorterDuff color filter from a color int and a blend mode, passing both to the
 * superclass unchanged.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter
{
    public TintColorFilter(final int n, final PorterDuff.Mode mode) {
        super(n, mode);
    }
}
