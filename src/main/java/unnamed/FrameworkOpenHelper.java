/*
 * Implements SupportDatabase over a DatabaseOpenHelper that is created lazily, on the first
 * getWritableDatabase call. close and setWriteAheadLoggingEnabled reach the helper only when it
 * already exists, so neither call forces its creation.
 */
package unnamed;

import android.content.Context;

public final class FrameworkOpenHelper implements SupportDatabase {
    public final OrientationHelperBase callback;
    public final LazyHolder delegate;
    public final String databaseName;
    public final boolean errorHandler;
    public final Context context;
    public final boolean readOnly;
    public boolean writeAheadLoggingEnabled;

    public FrameworkOpenHelper(final Context context, final String databaseName, final OrientationHelperBase callback, final boolean readOnly, final boolean errorHandler) {
        // Each getClass call throws NullPointerException for a null context or callback before any
        // field is set.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.readOnly = readOnly;
        this.errorHandler = errorHandler;
        // Holds the helper until first access; until then its currentValue stays
        // UninitializedValue.INSTANCE, which the checks below rely on.
        this.delegate = LazyFactory.create(new TaggedInitializer(this, 8));
    }

    @Override
    public final void close() {
        if (this.delegate.currentValue != UninitializedValue.INSTANCE) {
            ((DatabaseOpenHelper) this.delegate.getValue()).close();
        }
    }

    @Override
    public final String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public final DatabaseWrapper getWritableDatabase() {
        // Creates the helper on the first call, then asks it for a writable database.
        return ((DatabaseOpenHelper) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public final void setWriteAheadLoggingEnabled(final boolean enabled) {
        if (this.delegate.currentValue != UninitializedValue.INSTANCE) {
            ((DatabaseOpenHelper) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // Stored even when no helper exists yet, so the last requested setting is kept.
        this.writeAheadLoggingEnabled = enabled;
    }
}
