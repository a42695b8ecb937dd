/*
 * Closeable contract for a database helper that exposes its name, a writable SupportSQLiteDatabase
 * and control over write-ahead logging.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean z);

    SupportSQLiteDatabase getWritableDatabase();

    String getDatabaseName();
}
