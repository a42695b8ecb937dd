// Stand-in for an unidentified ad SDK internal the tree names AdLoaderRegistry: only the members the tree
// uses. It registers nothing.
package unnamed;

import android.content.Context;

public class AdLoaderRegistry {
    public static final AdLoaderLock lock = new AdLoaderLock();

    public static Object create(Context context, String name) {
        return name;
    }

    public static void register(Object loader, ContextRequest request) {
    }
}
