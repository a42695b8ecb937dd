/*
 * Gives out one ReentrantLock per name, shared by every instance built with that name, plus an
 * optional lock-file descriptor. The constructor only looks up or creates the lock under mapGuard
 * and does not acquire it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {

    public static final LockPool mapGuard = new LockPool(13);
    /**
     * Nothing here removes entries, so each distinct name keeps the same lock once it has been
     * created.
     */
    public static final LinkedHashMap<String, ReentrantLock> locksByName = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final LockFile fileLock;


    public NamedFileLock(String name, boolean useFileLock) {
        ReentrantLock nameLock;
        synchronized (mapGuard) {
                LinkedHashMap<String, ReentrantLock> locks = locksByName;
                ReentrantLock existing = locks.get(name);
                if (existing == null) {
                    existing = new ReentrantLock();
                    locks.put(name, existing);
                }

                nameLock = existing;
            }

        this.lock = nameLock;
        LockFile file;
        if (useFileLock) {
            file = new LockFile();
            // The file path is the name plus ".lck"; for example, "db" gives "db.lck".
            file.path = name.concat(".lck");
        } else {
            file = null;
        }
        this.fileLock = file;
    }

}
