package unnamed

import androidx.room.RoomDatabase

/**
 * The DAO of MediaLauncherDB. Its statements (insert, delete by package name, queries) run through
 * the database it holds.
 */
class AppInfoDao(@JvmField val database: RoomDatabase)
