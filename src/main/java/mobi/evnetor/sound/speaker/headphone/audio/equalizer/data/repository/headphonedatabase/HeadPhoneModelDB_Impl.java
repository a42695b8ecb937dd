/*
 * Implements the abstract HeadPhoneModelDB for Room around a single table,
 * "headphonemodels_table". That one table name is used both for the invalidation tracker and for
 * clearing, and the open delegate is given this database instance. The DAO object is built lazily
 * in getDao and cached in a volatile field. No auto-migrations, migration specs or type converters
 * are declared.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.headphonedatabase;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseOpenCallback;
import unnamed.MultiTypeHolder2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeadPhoneModelDB_Impl extends HeadPhoneModelDB {
    // Cached DAO; volatile so that a thread reading it outside the lock in getDao sees a fully
    // constructed instance.
    public volatile MultiTypeHolder2 _headPhoneModelDao;

    @Override
    public final List createAutoMigrations(Map map) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // The DAO class is registered with an empty list, meaning no type converters are required
        // for it.
        _typeConvertersMap.put(MultiTypeHolder2.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Only this one table is observed; the shadow-table and view maps are empty, so no extra
        // tables map onto it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "headphonemodels_table");
    }

    @Override
    public final void clearAllTables() {
        // The table name here must stay identical to the one given to the tracker above.
        super.performClear(false, "headphonemodels_table");
    }

    /**
     * Lets the open delegate, which lives outside this class, start the invalidation tracker.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        // Thin public bridge to the protected internalInitInvalidationTracker, so code outside the
        // class hierarchy can reach it with the opened connection.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new DatabaseOpenCallback(this);
        return _openDelegate;
    }

    @Override
    public final MultiTypeHolder2 getDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null check inside the lock stops two racing threads from each creating one.
        if (_headPhoneModelDao != null) {
            return _headPhoneModelDao;
        } else {
            synchronized(this) {
                if(_headPhoneModelDao == null) {
                    _headPhoneModelDao = new MultiTypeHolder2(this, 0);
                }
                return _headPhoneModelDao;
            }
        }
    }
}
