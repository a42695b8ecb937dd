/*
 * Click listener whose behaviour depends on kind: kind 0 runs the stored action itself, and any
 * other kind passes the action and the clicked view to rd.a.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickHandler2(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 function0 = this.action;
        switch (kind) {
            case 0:
                int i = io.bidmachine.rendering.internal.view.privacy.c.i;
                // getClass throws NullPointerException for a null action before invoke is reached.
                function0.getClass();
                function0.invoke();
                return;
            default:
                com.chartboost.sdk.impl.rd.a(function0, view);
                return;
        }
    }
}
