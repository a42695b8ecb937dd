package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase

import androidx.room.RoomDatabase
import unnamed.AppInfoDao

/**
 * Installed media apps and their categories (table AppInfoForDatabaseModel, version 1).
 */
abstract class MediaLauncherDB : RoomDatabase() {
    abstract fun mediaLauncherDao(): AppInfoDao
}
