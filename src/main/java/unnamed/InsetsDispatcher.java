/*
 * Forwards window insets to one of three handlers chosen by kind: 0 goes to So.a, 1 to
 * ViewUtils.b, and any other value to u7.b. Each call casts target to its own type and returns
 * that handler's insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.inmobi.media.So;
import com.smaato.sdk.ng.utils.ViewUtils;

public final class InsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                return So.a((So) this.target, view, windowInsets);
            case 1:
                return ViewUtils.b((View) this.target, view, windowInsets);
            default:
                return com.applovin.impl.u7.b((com.applovin.impl.sdk.j) this.target, view, windowInsets);
        }
    }

    /**
     * Takes target before kind. A target of the wrong type for its kind throws ClassCastException
     * on the first insets pass.
     */
    public InsetsDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
