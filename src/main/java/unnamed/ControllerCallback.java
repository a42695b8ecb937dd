/*
 * Routes the one callback it implements to one of two static forwarders, chosen by type. Type 0
 * casts target to Ub, and any other value casts it to the controller class e. A target that
 * doesn't match its type throws ClassCastException when a is called.
 */
package unnamed;

import com.ironsource.Nb;
import com.ironsource.Ub;

public final class ControllerCallback implements com.ironsource.sdk.controller.l.b {
    public final int type;
    public final Object target;

    public ControllerCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void a(final Nb event) {
        switch(this.type) {
            case 0:
                Ub.c((Ub) this.target, event);
                return;
            default:
                com.ironsource.sdk.controller.e.b((com.ironsource.sdk.controller.e) this.target, event);
                return;
        }
    }
}
