/*
 * Stores three installed apps through a MediaLauncherRepository backed by a Room database. It then
 * reads them back, grouped by category, deletes one by package name, and checks that getAllApps
 * keeps the other two in insertion order.
 */
package unnamed

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.AppInfoForDatabaseModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase.MediaLauncherDB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaLauncherRepositoryTest {

    @Test
    fun installedAppsAreStoredAndReadByCategory() = runBlocking {
        // This is a named on-disk database, not an in-memory one, which is why it is closed when
        // the test ends.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MediaLauncherDB::class.java, "media_launcher_test_db").build()
        // The repository gets the database through a lambda, and an ApiClientFactory with no base
        // URL, which this test never uses for a request.
        val repository = MediaLauncherRepository({ db }, ApiClientFactory())
        val apps = listOf(
            AppInfoForDatabaseModel("Player", "com.example.player", "musicAndAudio"),
            AppInfoForDatabaseModel("Movies", "com.example.movies", "entertainment"),
            AppInfoForDatabaseModel("Radio", "com.example.radio", "musicAndAudio"),
        )
        repository.setInstalledApps(apps)
        assertEquals(apps, repository.installedApps)

        // groupBy keeps the order of getAllApps inside each group, which is why player comes
        // before radio under musicAndAudio.
        val byCategory = repository.getAllApps().groupBy({ it.category }, { it.packageName })
        assertEquals(listOf("com.example.player", "com.example.radio"), byCategory["musicAndAudio"])
        assertEquals(listOf("com.example.movies"), byCategory["entertainment"])

        repository.deleteByPackageName("com.example.player")
        // Deleting player leaves movies and radio in the order they were stored.
        assertEquals(listOf("com.example.movies", "com.example.radio"), repository.getAllApps().map { it.packageName })
        db.close()
    }
}
