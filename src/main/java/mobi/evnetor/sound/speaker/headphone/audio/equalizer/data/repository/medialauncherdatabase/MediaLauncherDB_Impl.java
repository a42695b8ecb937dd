/*
 * Implements the abstract MediaLauncherDB for Room over one table, "AppInfoForDatabaseModel". The
 * invalidation tracker and clearAllTables both name only that table, and the open delegate
 * receives this database. Callers get an AppInfoDao through mediaLauncherDao, which creates it
 * once under a lock and caches it in a volatile field.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase;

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

import unnamed.AppInfoDao;
import unnamed.DatabaseOpenCallback;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaLauncherDB_Impl extends MediaLauncherDB {
    // Shared across threads; volatile makes the unlocked read in mediaLauncherDao see the object
    // only after it is fully built.
    public volatile AppInfoDao _appInfoDao;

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
        // AppInfoDao is listed with no converters required.
        _typeConvertersMap.put(AppInfoDao.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Tracks just the single table; renaming the table means changing this string and the one
        // in clearAllTables together.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppInfoForDatabaseModel");
    }

    @Override
    public final void clearAllTables() {
        super.performClear(false, "AppInfoForDatabaseModel");
    }

    /**
     * Lets the open delegate, which lives outside this class, start the invalidation tracker.
     */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        // Public entry for the open delegate to start tracking once the connection is open.
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // The delegate holds this database so it can call back into it, including
        // initInvalidationTracker.
        final RoomOpenDelegate _openDelegate = new DatabaseOpenCallback(this);
        return _openDelegate;
    }

    @Override
    public final AppInfoDao mediaLauncherDao() {
        // First check without locking keeps repeat calls cheap; the locked recheck guarantees a
        // single AppInfoDao even when two threads arrive at once.
        if (_appInfoDao != null) {
            return _appInfoDao;
        } else {
            synchronized(this) {
                if(_appInfoDao == null) {
                    _appInfoDao = new AppInfoDao(this);
                }
                return _appInfoDao;
            }
        }
    }
}
