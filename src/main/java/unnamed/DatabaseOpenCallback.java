/*
 * Room open delegate shared by two databases. The constructor used sets databaseIndex: 0 for the
 * headphone-model database at schema version 3, and 1 for the media-launcher database at version
 * 1. Every callback switches on that index. Room calls createAllTables on a fresh file, checks the
 * live schema through onValidateSchema, runs onPreMigrate before migrations and calls onOpen once
 * the connection is ready. Each database owns one entity table plus room_master_table, and the
 * identity hash passed to super must equal the one inserted into room_master_table, since Room
 * compares them on open.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.headphonedatabase.HeadPhoneModelDB_Impl;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase.MediaLauncherDB_Impl;

public final class DatabaseOpenCallback extends RoomOpenDelegate {

    /**
     * Any value other than 0 takes the default branches, which cast database to
     * MediaLauncherDB_Impl. Only the constructors set the two fields, so they stay paired.
     */
    public final int databaseIndex;
    public final RoomDatabase database;

    public DatabaseOpenCallback(HeadPhoneModelDB_Impl databaseImpl) {
        // The arguments are schema version, identity hash and legacy identity hash; the first hash
        // is the one written into room_master_table in createAllTables.
        super(3, "4e959c6a90dbdb45d314f1734821804f", "c0306c666c77397f0f49c9d4b2fc7347");
        this.databaseIndex = 0;
        this.database = databaseImpl;
    }

    public DatabaseOpenCallback(MediaLauncherDB_Impl database) {
        super(1, "073abf6f665fa41444136d12a684cdfe", "b4524c837a71d9cd961e9cc0439c390e");
        this.databaseIndex = 1;
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection sQLiteConnection) {
        switch (databaseIndex) {
            case 0:
                SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `headphonemodels_table` (`model` TEXT NOT NULL, `primaryKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gainValues` TEXT NOT NULL)");
                SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash; INSERT OR REPLACE keeps a single row for it
                // even if this runs again.
                SQLite.execSQL(sQLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e959c6a90dbdb45d314f1734821804f')");
                break;
            default:
                SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `AppInfoForDatabaseModel` (`appName` TEXT, `packageName` TEXT, `category` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(sQLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '073abf6f665fa41444136d12a684cdfe')");
        }
    }

    @Override
    public final void dropAllTables(SQLiteConnection sQLiteConnection) {
        // Only the entity table is dropped; room_master_table is left for createAllTables to
        // overwrite.
        switch (databaseIndex) {
            case 0:
                SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `headphonemodels_table`");
                break;
            default:
                SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `AppInfoForDatabaseModel`");
        }
    }

    /**
     * Nothing extra runs after table creation, and onPostMigrate is likewise empty for both
     * databases.
     */
    @Override
    public final void onCreate(SQLiteConnection sQLiteConnection) {
    }

    @Override
    public final void onOpen(SQLiteConnection sQLiteConnection) {
        // The cast must match databaseIndex; the database's invalidation tracker is bound to this
        // newly opened connection.
        switch (databaseIndex) {
            case 0:
                ((HeadPhoneModelDB_Impl) database).initInvalidationTracker(sQLiteConnection);
                break;
            default:
                ((MediaLauncherDB_Impl) database).initInvalidationTracker(sQLiteConnection);
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sQLiteConnection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
        // Both databases do the same thing here: FTS sync triggers are dropped before any
        // migration runs.
        switch (databaseIndex) {
            case 0:
                DBUtil.dropFtsSyncTriggers(sQLiteConnection);
                break;
            default:
                DBUtil.dropFtsSyncTriggers(sQLiteConnection);
        }
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Builds the TableInfo expected from the entity, with columns only and empty foreign-key
        // and index sets. It then reads the actual table from the connection and compares the two.
        // A mismatch returns false with both descriptions in the message; no exception is thrown
        // here.
        switch (this.databaseIndex) {
            case 0:
                java.util.Map hashMap = new HashMap(3);
                // The primary-key position (fourth argument) is 1 only for the PRIMARY KEY column.
                // The third is true exactly for the NOT NULL columns.
                hashMap.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, 1));
                hashMap.put("primaryKey", new TableInfo.Column("primaryKey", "INTEGER", true, 1, null, 1));
                hashMap.put("gainValues", new TableInfo.Column("gainValues", "TEXT", true, 0, null, 1));
                java.util.Set hashSet = new HashSet(0);
                java.util.Set hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("headphonemodels_table", hashMap, hashSet, hashSet2);
                TableInfo found = TableInfo.read(connection, "headphonemodels_table");
                // For example, if headphonemodels_table exists but its gainValues column is
                // nullable, found differs from expected and validation fails.
                if (expected.equals(found)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                return new RoomOpenDelegate.ValidationResult(false, "headphonemodels_table(mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel).\n Expected:\n" + expected + "\n Found:\n" + found);
            default:
                java.util.Map hashMap2 = new HashMap(4);
                // Unlike the headphone table, the three TEXT columns here are nullable, matching
                // the CREATE statement, which declares them without NOT NULL.
                hashMap2.put("appName", new TableInfo.Column("appName", "TEXT", false, 0, null, 1));
                hashMap2.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, 1));
                hashMap2.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                java.util.Set hashSet3 = new HashSet(0);
                java.util.Set hashSet4 = new HashSet(0);
                TableInfo expected2 = new TableInfo("AppInfoForDatabaseModel", hashMap2, hashSet3, hashSet4);
                TableInfo found2 = TableInfo.read(connection, "AppInfoForDatabaseModel");
                if (expected2.equals(found2)) {
                    return new RoomOpenDelegate.ValidationResult(true, null);
                }
                return new RoomOpenDelegate.ValidationResult(false, "AppInfoForDatabaseModel(mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
        }
    }

    private void onPreCreateHeadphone(SQLiteConnection sQLiteConnection) {
    }

    private void onPreCreateMediaLauncher(SQLiteConnection sQLiteConnection) {
    }

    private void onPostOpenHeadphone(SQLiteConnection sQLiteConnection) {
    }

    private void onPostOpenMediaLauncher(SQLiteConnection sQLiteConnection) {
    }
}
