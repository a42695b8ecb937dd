/*
 * WindowBarsController subclass whose setFullscreenMode changes two window flags and sets system
 * UI flag 16 when enabled, and unsets only flag 16 when disabled.
 */
package unnamed;

import android.view.Window;

public final class WindowEdgeController extends WindowBarsController {

    public WindowEdgeController(Window window, WindowInsetsHelper insetsListener) {
        super(window, insetsListener);
    }

    @Override
    public final void setFullscreenMode(boolean enabled) {
        if (enabled) {
            final Window window = this.window;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            this.setSystemUiFlag(16);
        } else {
            // Disabling leaves the window flag changes made by enabling in place.
            this.unsetSystemUiFlag(16);
        }
    }
}
