/*
 * Stores and reads the media launcher's app entries in Room's AppInfoForDatabaseModel table
 * through prepared statements. insertAll writes a batch with one reused statement in a write
 * transaction, getAllApps maps every row back to a model, and deleteByPackageName removes the rows
 * of one package.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getLastInsertedRowId
import androidx.room.util.performSuspending
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel

/**
 * The DAO of MediaLauncherDB. Its statements (insert, delete by package name, queries) run through
 * the database it holds.
 */
class AppInfoDao(@JvmField val database: RoomDatabase) {

    /** Inserts every model and returns the new row ids in input order (-1 for null entries). */
    suspend fun insertAll(vararg models: AppInfoForDatabaseModel?): List<Long> =
        performSuspending(database, false, true) { connection ->
            // nullif(?, 0) binds an id of 0 as NULL, so SQLite assigns a fresh rowid.
            val statement = connection.prepare("INSERT OR REPLACE INTO `AppInfoForDatabaseModel` (`appName`,`packageName`,`category`,`id`) VALUES (?,?,?,nullif(?, 0))")
            // The one statement is closed after the whole batch. For insertAll(a, null, b) the
            // result is [rowid of a, -1, rowid of b], and the null entry neither binds nor steps.
            statement.use {
                models.map { model ->
                    if (model == null) return@map -1L
                    model.appName?.let { value -> it.bindText(1, value) } ?: it.bindNull(1)
                    model.packageName?.let { value -> it.bindText(2, value) } ?: it.bindNull(2)
                    model.category?.let { value -> it.bindText(3, value) } ?: it.bindNull(3)
                    it.bindLong(4, model.id.toLong())
                    it.step()
                    // Resets the statement so it can be bound and stepped again for the next
                    // model.
                    it.reset()
                    // Read right after this model's step and before the next one, so it is the
                    // rowid this insert produced.
                    getLastInsertedRowId(connection)
                }
            }
        }

    suspend fun getAllApps(): List<AppInfoForDatabaseModel> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM AppInfoForDatabaseModel").use {
                // Columns are looked up by name because SELECT * fixes no order; a missing column
                // throws before any row is read.
                val appName = getColumnIndexOrThrow(it, "appName")
                val packageName = getColumnIndexOrThrow(it, "packageName")
                val category = getColumnIndexOrThrow(it, "category")
                val id = getColumnIndexOrThrow(it, "id")
                val apps = ArrayList<AppInfoForDatabaseModel>()
                while (it.step()) {
                    // NULL text columns become null fields, and an empty table gives an empty
                    // list.
                    apps.add(
                        AppInfoForDatabaseModel(
                            if (it.isNull(appName)) null else it.getText(appName),
                            if (it.isNull(packageName)) null else it.getText(packageName),
                            if (it.isNull(category)) null else it.getText(category),
                            it.getInt(id)
                        )
                    )
                }
                apps
            }
        }

    suspend fun deleteByPackageName(packageName: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM AppInfoForDatabaseModel WHERE packageName = ?").use {
                // Deletes every row with this package name; a name with no rows changes nothing.
                it.bindText(1, packageName)
                it.step()
            }
        }
    }
}
