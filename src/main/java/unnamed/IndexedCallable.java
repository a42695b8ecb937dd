package unnamed;

/**
 * Opens preferences under LockingSharedPreferences' file lock: kind 1 loads the file through
 * its supplier and wraps it like every other file.
 */
public final class IndexedCallable implements FileLockAction {
    public final int kind;
    public final BaseApplication application;
    public final String name;
    public final SharedPreferencesSupplier supplier;

    public IndexedCallable(int kind, BaseApplication application, String name, SharedPreferencesSupplier supplier) {
        this.kind = kind;
        this.application = application;
        this.name = name;
        this.supplier = supplier;
    }

    @Override
    public Object perform() {
        return LockingSharedPreferences.wrap(application, name, supplier.get(), false);
    }
}
