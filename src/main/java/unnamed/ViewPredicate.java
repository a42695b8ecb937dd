/*
 * A test on a single View that accepts or rejects it.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate
{
    boolean accepts(View view);
}
