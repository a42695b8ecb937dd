/*
 * Opens a Room database of headphone models once per process, prefilled from a packaged asset and
 * carried from schema version 2 to 3 by an empty migration. Callers get it through getDatabase,
 * then run queries through getDao.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.headphonedatabase

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import dao.HeadPhoneModelDao

abstract class HeadPhoneModelDB : RoomDatabase() {
    abstract fun getDao(): HeadPhoneModelDao?

    companion object {
        // The empty migration lets Room open a version 2 file as version 3 instead of failing for
        // lack of a migration path.
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Nothing to migrate between versions 2 and 3.
            }
        }
        private var instance: HeadPhoneModelDB? = null

        // Synchronizing makes the null check and the build one step, so concurrent first calls
        // create a single instance.
        @Synchronized
        fun getDatabase(ctx: Context): HeadPhoneModelDB {
            if (instance == null) {
                // The application context keeps the singleton from holding an activity.
                instance = Room.databaseBuilder(
                    ctx.applicationContext,
                    HeadPhoneModelDB::class.java,
                    "headphonemodel_db"
                )
                    .addMigrations(MIGRATION_2_3)
                    .createFromAsset("headphonemodel_db")
                    .build()



            }
            return instance!!
        }
    }
}
