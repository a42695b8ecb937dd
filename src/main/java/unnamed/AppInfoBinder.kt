package unnamed

import androidx.sqlite.SQLiteStatement
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel

/**
 * Binds one AppInfoForDatabaseModel to the media launcher insert: appName, packageName, category
 * (NULL when absent), then id.
 */
object AppInfoBinder {
    @JvmStatic
    fun bind(statement: SQLiteStatement, model: AppInfoForDatabaseModel) {
        model.appName?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
        model.packageName?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
        model.category?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        statement.bindLong(4, model.id.toLong())
    }
}
