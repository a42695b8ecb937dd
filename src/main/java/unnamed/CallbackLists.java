/*
 * Groups two mutable lists, pending and active, each created empty per instance.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackLists {
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
}
