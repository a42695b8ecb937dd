/*
 * Runs one of two static actions on a VAST view controller, chosen by the integer given at
 * construction.
 */
package unnamed;

import com.smaato.sdk.ng.vpaid.vast.ViewControllerVast;

public final class ViewControllerRunnable implements Runnable {
    public final int action;
    public final ViewControllerVast controller;

    public ViewControllerRunnable(ViewControllerVast viewControllerVast, int action) {
        this.action = action;
        this.controller = viewControllerVast;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        ViewControllerVast viewControllerVast = this.controller;
        // Action 0 calls i; any other value, not just 1, calls b.
        switch (action) {
            case 0:
                ViewControllerVast.i(viewControllerVast);
                return;
            default:
                ViewControllerVast.b(viewControllerVast);
                return;
        }
    }
}
