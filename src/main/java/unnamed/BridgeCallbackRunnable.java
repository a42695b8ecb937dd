/*
 * Defers a call that passes a bridge object and a message string to one of ten static methods on
 * the bridge's class. When run executes, the type given at construction picks the method, and the
 * captured bridge and message are passed unchanged.
 */
package unnamed;

public final class BridgeCallbackRunnable implements Runnable
{
    public final com.ironsource.sdk.controller.v.s bridge;
    public final String message;
    /**
     * Codes 0 to 8 each map to their own static method; any other value falls through to method j,
     * so an unknown code still forwards the message.
     */
    public final int type;
    
    public BridgeCallbackRunnable(final com.ironsource.sdk.controller.v.s bridge, final String message, final int type) {
        this.type = type;
        this.bridge = bridge;
        this.message = message;
    }
    
    @Override
    public final void run() {
        switch (this.type) {
            case 8: {
                com.ironsource.sdk.controller.v.s.k(this.bridge, this.message);
                break;
            }
            case 7: {
                com.ironsource.sdk.controller.v.s.b(this.bridge, this.message);
                break;
            }
            case 6: {
                com.ironsource.sdk.controller.v.s.d(this.bridge, this.message);
                break;
            }
            case 5: {
                com.ironsource.sdk.controller.v.s.g(this.bridge, this.message);
                break;
            }
            case 4: {
                com.ironsource.sdk.controller.v.s.h(this.bridge, this.message);
                break;
            }
            case 3: {
                com.ironsource.sdk.controller.v.s.f(this.bridge, this.message);
                break;
            }
            case 2: {
                com.ironsource.sdk.controller.v.s.i(this.bridge, this.message);
                break;
            }
            case 1: {
                com.ironsource.sdk.controller.v.s.e(this.bridge, this.message);
                break;
            }
            case 0: {
                com.ironsource.sdk.controller.v.s.a(this.bridge, this.message);
                break;
            }
            // Reached for negative codes and for codes above 8.
            default: {
                com.ironsource.sdk.controller.v.s.j(this.bridge, this.message);
                break;
            }
        }
    }
}
