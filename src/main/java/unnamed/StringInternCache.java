/*
 * Bounded cache mapping strings to their interned copies, so repeated calls return one shared
 * instance. When it reaches 180 entries it is cleared all at once rather than evicting single
 * entries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class StringInternCache extends ConcurrentHashMap {

    public static final StringInternCache INSTANCE = new StringInternCache();

    private static final long serialVersionUID = 1;
    public final Object lock;

    public StringInternCache() {
        super(180, 0.8f, 4);
        lock = new Object();
    }

    public final String canonicalize(String str) {
        String str2 = (String) get(str);
        if (str2 != null) {
            return str2;
        }
        // Checking the size again under the lock stops concurrent callers from clearing twice. put
        // runs outside the lock, so the size can briefly pass 180.
        if (size() >= 180) {
            Object obj = lock;
            synchronized (obj) {
                if (size() >= 180) {
                    clear();
                }
            }
        }
        String intern = str.intern();
        put(intern, intern);
        return intern;
    }
}
