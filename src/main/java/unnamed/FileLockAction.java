package unnamed;

/**
 * Work that LockingSharedPreferences.withFileLock runs while it holds a preferences file's lock.
 */
public interface FileLockAction {
    Object perform();
}
