/*
 * Robolectric tests of the media launcher tab and its shortcut activity. Before each test, a local
 * HTTP server answers `/appinfo` with a category for each known package named in the request. The
 * global API base URL is pointed at that server and restored afterwards. Tests install fake
 * launchable packages through the package manager shadow, agree to the installed-apps access
 * prompt, and then check the grouped list, the optimize page, the offline dialog or the shortcut's
 * redirect.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClientFactory

/**
 * The media launcher tab: after the access consent it lists the installed media apps under the
 * categories the service (here on this machine) gives them; tapping one optimizes the sound with
 * its category's preset and, its enhancing text gone, offers to open it. Offline, the internet dialog shows instead (cancel
 * leaves the empty view). The
 * shortcut's activity sends a user who has not agreed to the privacy policy to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class MediaLauncherScreenTest {
    /**
     * The application whose package manager and connectivity service the tests change through
     * Robolectric shadows.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * Captured when the test instance is built, before `categoryService` changes it, so `stop()`
     * can put back the global value.
     */
    private val defaultBaseUrl = ApiClientFactory.BASE_URL

    @Before
    fun categoryService() {
        // Only two of the three packages the first test installs have a category.
        // `com.example.notes` therefore gets no entry in the answer.
        val categories = mapOf("com.example.player" to "musicAndAudio", "com.example.movies" to "videoPlayers")
        // Port 0 lets the system pick a free port on loopback; the chosen port is read back for
        // the base URL.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/appinfo") { exchange ->
            val asked = Regex("\"([^\"]+)\"").findAll(exchange.requestBody.readBytes().decodeToString()).map { it.groupValues[1] }
            val answer = asked.filter { it in categories }
                .joinToString(",", "[", "]") { """{"packageName":"$it","category":["${categories[it]}"]}""" }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the exact byte count of the answer, so the client reads a fixed-length
            // body. Closing the body ends the exchange.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        // Every test in this class talks to the local server through this global value until
        // `stop()` restores it.
        ApiClientFactory.BASE_URL = "http://localhost:${server.address.port}/"
    }

    @After
    fun stop() {
        ApiClientFactory.BASE_URL = defaultBaseUrl
        // Stops at once, without waiting for open exchanges.
        server.stop(0)
    }

    /**
     * Registers an installed package with a label and a plain icon, plus a main activity with a
     * launcher intent filter. A query for launcher activities can then find the package.
     */
    private fun install(packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().also { it.packageName = packageName; it.nonLocalizedLabel = label }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(info)
        pm.setApplicationIcon(packageName, ColorDrawable(0))
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** A returning user on the media launcher tab taps its button and agrees to the access prompt. */
    private fun agreeOnMediaTab(): Pair<MainActivity, MediaLauncherFragment> {
        returningUser()
        val activity = launch()
        val screen = activity.homeTab(R.id.mediaLauncherFragment) as MediaLauncherFragment
        val launch = screen.requireView().findViewById<View>(R.id.launchButton)
        launch.performClick()
        idle()
        // The consent dialog is held by the screen; agreeing stores the flag and hides the launch
        // button.
        screen.permissionDialog!!.findViewById<View>(R.id.buttonAgreeAndContinue)!!.performClick()
        idle()
        assertTrue(prefs.getBoolean("ACCESS_INSTALLED_APPS_AGREED", false))
        assertEquals(View.GONE, launch.visibility)
        return activity to screen
    }

    @Test
    fun mediaAppsAreListedByCategoryAndOptimizingOneAppliesItsPreset() {
        install("com.example.player", "Player")
        install("com.example.movies", "Movies")
        install("com.example.notes", "Notes")
        online()
        val (activity, screen) = agreeOnMediaTab()

        val list = screen.requireView().findViewById<RecyclerView>(R.id.appRecyclerView)
        val end = System.currentTimeMillis() + 30_000
        // The list is filled after the network answer, so it is polled for up to 30 s until it has
        // 4 rows: two category headers and two apps.
        while ((list.adapter?.itemCount ?: 0) < 4 && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
        // Measured at an exact width of 1080 px with no height limit, then laid out, so the rows
        // exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); list.layout(0, 0, 1080, 2000)
        val texts = (0 until list.childCount).map { i ->
            list.getChildAt(i).let { it.findViewById<TextView>(R.id.categoryTextView) ?: it.findViewById(R.id.nameView) }.text.toString()
        }
        // Movies is listed under video streaming and Player under music, each under its own
        // header. Notes does not appear because the service gave it no category.
        assertEquals(listOf(app.getString(R.string.music_text), "Player", app.getString(R.string.video_streaming_text), "Movies"), texts)

        // Child 3 is the Movies row.
        list.getChildAt(3).performClick()
        idle()
        // The optimize page is added to the activity's fragment manager under the screen's log
        // tag.
        val optimize = activity.supportFragmentManager.findFragmentByTag(screen.getLogTag()) as MediaLauncherOptimizeFragment
        val manager = screen.equalizerManager
        drain(manager)
        assertTrue(manager.isEnabled())
        // Movies belongs to the video category, so the video preset is applied and the equalizer
        // is turned on.
        assertEquals(app.getString(R.string.preset_video), manager.currentPreset.name)

        val page = optimize.requireView()
        assertFalse(page.findViewById<View>(R.id.optimizingText).isShown)
        assertTrue(page.findViewById<View>(R.id.optimizedText).isShown)
        assertTrue(page.findViewById<View>(R.id.appIcon).width > 0)
        page.findViewById<View>(R.id.openButton).performClick()
        assertEquals("com.example.movies", shadowOf(activity).nextStartedActivity.component?.packageName)
    }

    @Test
    fun offlineTheInternetDialogShows() {
        // The active network is cleared before consent, so the app sees no connection once the
        // user agrees.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val (_, screen) = agreeOnMediaTab()
        val dialog = screen.childFragmentManager.findFragmentByTag("InternetConnectionDialog") as InternetConnectionDialog
        assertTrue(dialog.dialog!!.isShowing)
        // Cancel closes it and leaves the empty view in place of the list.
        dialog.requireView().findViewById<View>(R.id.cancelButton).performClick()
        idle()
        assertNull(screen.childFragmentManager.findFragmentByTag("InternetConnectionDialog"))
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun theShortcutSendsAUserWhoHasNotAgreedToTheMainScreen() {
        // `commit()` writes the preference at once, so the activity reads the refusal when it
        // starts.
        prefs.edit().putBoolean("PRIVACY_POLICY_AGREED", false).commit()
        // `setup()` runs the activity through create, start and resume.
        val activity = Robolectric.buildActivity(MediaLauncherActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        // The activity's own layout, which holds the close button, is not shown.
        assertNull(activity.findViewById(R.id.closeButton))
    }
}
