/*
 * Routes a view click to one of three static ViewControllerVast handlers chosen by n: 0 calls d, 1
 * calls e, and any other value calls c, each given the controller and the clicked view.
 */
package unnamed;

import android.view.View;

import com.smaato.sdk.ng.vpaid.vast.ViewControllerVast;

public final class VastClickListener implements View.OnClickListener {
    public final ViewControllerVast controller;
    public final int n;

    public VastClickListener(ViewControllerVast controller, int n) {
        this.n = n;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (n) {
            case 0:
                ViewControllerVast.d(controller, view);
                break;
            case 1:
                ViewControllerVast.e(controller, view);
                break;
            default:
                ViewControllerVast.c(controller, view);
                break;
        }
    }
}
