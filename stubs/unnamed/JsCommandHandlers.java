// Stand-in for an ad SDK internal (the JavaScript command listeners SwitchSupplier's InMobi lazy touches): the SDK is not served.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class JsCommandHandlers {
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
