/*
 * A ContextWrapper in two modes that hands out a WindowManagerWrapper for "window" lookups. The
 * public constructor makes a mode-1 wrapper, whose getApplicationContext wraps the base
 * application context in a mode-0 instance. Mode 0 intercepts getSystemService("window") and
 * passes every other name through. A mode-1 wrapper returns the real service from its own
 * getSystemService.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

public final class WindowManagerContextWrapper extends ContextWrapper {
    public final int mode;

    public WindowManagerContextWrapper(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Context getApplicationContext() {
        switch (this.mode) {
            case 1:
                // Each call builds a new mode-0 wrapper around the base context's application
                // context.
                return new WindowManagerContextWrapper(this, getBaseContext().getApplicationContext());
            default:
                return super.getApplicationContext();
        }
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Object getSystemService(String str) {
        switch (this.mode) {
            case 0:
                // Only the exact name "window" is wrapped, using the base context's WindowManager.
                if ("window".equals(str)) {
                    return new WindowManagerWrapper((WindowManager) getBaseContext().getSystemService(str));
                }
                return super.getSystemService(str);
            default:
                return super.getSystemService(str);
        }
    }

    public WindowManagerContextWrapper(WindowManagerContextWrapper windowManagerContextWrapper, Context context) {
        super(context);
        this.mode = 0;
    }
}
