/*
 * Runs a MediaLauncherViewModel against two real backends: an HTTP server on loopback that answers
 * category lookups, and a Room database. First it checks the first show, where installed apps are
 * looked up, stored with their categories and grouped under music and video headers. Then it
 * removes one package, installs another, runs the sync action and checks the stored apps and the
 * rebuilt view again. Suspend calls run on the Main dispatcher while runOnMain pumps the
 * Robolectric looper, so network and database work started from the main thread can complete.
 */
package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.room.Room
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.medialauncherdatabase.MediaLauncherDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaLauncherViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var db: MediaLauncherDB

    // The category backend, here on this machine: it knows three of the apps.
    private val categories = mapOf(
        "com.example.player" to "musicAndAudio",
        "com.example.movies" to "videoPlayers",
        "com.example.notes" to "productivity",
        "com.example.radio" to "musicAndAudio",
    )

    @Before
    fun setUp() {
        // Port 0 makes the server take a free port, which setUp passes on to ApiClientFactory as
        // the base URL.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // The handler takes every quoted string in the request body and keeps only the known
        // package names. For example, a body naming player and the app's own package gets back
        // [{"packageName":"com.example.player","category":["musicAndAudio"]}].
        server.createContext("/") { exchange ->
            val asked = Regex("\"([^\"]+)\"").findAll(exchange.requestBody.readBytes().decodeToString()).map { it.groupValues[1] }
            val answer = asked.filter { it in categories }
                .joinToString(",", "[", "]") { """{"packageName":"$it","category":["${categories[it]}"]}""" }
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact byte length is sent, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            // Closing the response body through use ends the exchange.
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        db = Room.databaseBuilder(app, MediaLauncherDB::class.java, "media_launcher_vm_test_db").build()
    }

    @After
    fun tearDown() {
        db.close()
        // A delay of 0 stops the server at once.
        server.stop(0)
    }

    private fun install(packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        // nonLocalizedLabel gives the app a label that needs no resources.
        info.applicationInfo = ApplicationInfo().also {
            it.packageName = packageName
            it.nonLocalizedLabel = label
        }
        shadowOf(app.packageManager).installPackage(info)
        // Every installed test package gets an icon, so icon lookups for it find one.
        shadowOf(app.packageManager).setApplicationIcon(packageName, ColorDrawable(0))
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun runOnMain(block: suspend () -> Unit) {
        val job = GlobalScope.launch(Dispatchers.Main) { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    @Test
    fun installedMediaAppsAreSortedIntoMusicAndVideoAndKeptInStepWithTheDevice() {
        install("com.example.player", "Player")
        install("com.example.movies", "Movies")
        install("com.example.notes", "Notes")
        val repository = MediaLauncherRepository({ db }, ApiClientFactory("http://localhost:${server.address.port}/"))
        val viewModel = MediaLauncherViewModel(repository)
        // The manager provider throws, so any path that reaches it fails the test.
        viewModel.preferences = AudioPreferences(app) { throw IllegalStateException("not used") }
        var firstShow: List<InstalledAppsModel>? = null
        // errorState is the LiveData the grouped list arrives on, so firstShow keeps the last list
        // it sent.
        viewModel.errorState.observeForever { firstShow = it }

        // First show: the installed apps, stored with the category the backend gives each, then
        // grouped under music and video headers for the screen.
        runOnMain {
            val installed = viewModel.getInstalledApps(app, app.packageManager)
            viewModel.getCategoryByPackageName(app, installed)
            viewModel.buildAppInfoList(app, repository.getAllApps())
        }
        assertEquals(
            mapOf("com.example.player" to "musicAndAudio", "com.example.movies" to "videoPlayers", "com.example.notes" to "productivity"),
            stored(repository)
        )
        // Movies is stored as videoPlayers but shown under a videoStreaming header. Notes is
        // stored under productivity but has no row, so only the music and video groups appear.
        assertEquals(
            listOf("musicAndAudio" to "CATEGORY", "com.example.player" to "PHOTO", "videoStreaming" to "CATEGORY", "com.example.movies" to "PHOTO"),
            firstShow!!.map { (it.packageName ?: it.category) to it.viewType }
        )
        // The first show writes FIRST_SHOW_MEDIA_LAUNCHER as false.
        assertFalse(viewModel.preferences.preferences.getBoolean("FIRST_SHOW_MEDIA_LAUNCHER", true))

        // Later: one app removed, one installed; the check stores and drops them and reports back.
        shadowOf(app.packageManager).removePackage("com.example.movies")
        install("com.example.radio", "Radio")
        // The sync is run with true; the test expects resultState to end as false and
        // SEARCH_AND_CHECK_APP to be stored as false.
        runOnMain { viewModel.installedAppsSyncAction(app, true) }
        assertEquals(false, viewModel.resultState.value)
        assertFalse(viewModel.preferences.preferences.getBoolean("SEARCH_AND_CHECK_APP", true))
        // The removed movies row is gone, and radio is stored with the category the server gives
        // it.
        assertEquals(
            mapOf("com.example.player" to "musicAndAudio", "com.example.notes" to "productivity", "com.example.radio" to "musicAndAudio"),
            stored(repository)
        )
        var shown: List<InstalledAppsModel> = emptyList()
        runOnMain { shown = viewModel.buildAppInfoList(app, repository.getAllApps()) }
        // With movies gone, the video header is gone too; music now lists player and radio, in
        // stored order.
        assertEquals(listOf("musicAndAudio", "com.example.player", "com.example.radio"), shown.map { it.packageName ?: it.category })
    }

    // The app's own package is installed too and has no category; it is left out of the view.
    private fun stored(repository: MediaLauncherRepository) = kotlinx.coroutines.runBlocking { repository.getAllApps() }
        .filter { it.packageName != app.packageName }
        .associate { it.packageName to it.category }
}
