/*
 * Shows a full-screen dialog that promotes another app. It fills its views from
 * CrossPromRepository data, wires the install and close buttons, and logs an analytics event. It
 * also starts a background thread that downloads a page-size text file for that app's landing
 * page. Once the value is known, or a fallback is chosen, the thread posts setupList to the main
 * thread, which builds a horizontal list whose adapter gets that page count.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.gamemode

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.syvano.analytics.AnalyticsManager
import com.syvano.core.provider.CrossPromHosts
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import unnamed.FragmentUnlockGameModeBinding
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment
import adapter.CrossPromAdapter
import unnamed.AppUtils
import unnamed.ViewUtils4
import yi.CrossPromRepository
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class UnLockGameModeFragment :
        BaseFullScreenDialogFragment<FragmentUnlockGameModeBinding>(R.layout.fragment_unlock_game_mode) {

    companion object {
        private const val TAG = "UnLockGameModeFragment"
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * Holds the page count last handed to setupList. It stays 3 until a posted setupList runs,
     * which never happens if opening the connection fails or the server answers non-200.
     */
    private var pageCount = 3

    override fun setupViews(savedInstanceState: Bundle?) {
        val crossPromData = CrossPromRepository.getCrossPromData(requireContext())
        with(binding) {
            appIconImage.setImageResource(crossPromData.appIconDrawable)
            appNameText.text = crossPromData.appName
            accountNameText.text = crossPromData.accountName
            installButton.backgroundTintList =
                    ColorStateList.valueOf(crossPromData.buttonColor)
            installButton.text = "Install ${crossPromData.appName}"
            // The target is the promotion base URL plus a fixed path, opened through the host
            // MainActivity; the cast fails if the fragment sits in another activity.
            installButton.setOnClickListener { _ ->
                AppUtils
                        .openUrl(
                                requireActivity() as MainActivity,
                                "${crossPromData.crossPromotionBaseUrl}/eqpro_game_mode_switch_forced_redirect"
                        )
            }
        }
        binding.closeButton.setOnClickListener { dismiss() }

        // Runs after the views are bound, so the later setupList call finds the list ready.
        startPageSizeCheck(crossPromData)

        AnalyticsManager.createEventBuilder(context, "cross_promotion_landing_popup")
            .apply { addEvent("com.example.gamebooster3", "bundle_id") }
            .apply { addEvent("game_mode_switch", "place") }
            .flushEvents()
    }

    /**
     * Always runs on the main thread through Handler posts, because it touches views.
     */
    private fun setupList(pageCount: Int, crossPromData: CrossPromData) {
        this.pageCount = pageCount
        // A post can arrive after the dialog is detached; leaving early here avoids requireContext
        // throwing below.
        if (activity == null) return
        val adapter = CrossPromAdapter(crossPromData.packageName, pageCount)
        binding.crossPromList.apply {
            setHasFixedSize(true)
            this.adapter = adapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        val currentMiddle = 1000

        (binding.crossPromList.layoutManager
                        as LinearLayoutManager?)!!
                .scrollToPositionWithOffset(
                        currentMiddle,
                   ViewUtils4.dpToPx(requireContext(), 15f)
                )
    }

    // Reads the page count of the landing page on a background thread and sets up the list with it.
    private fun startPageSizeCheck(crossPromData: CrossPromData) {
        // Network I/O runs off the main thread, where Android would throw
        // NetworkOnMainThreadException.
        Thread {
                    var url: URL
                    val connection: HttpURLConnection
                    try {
                        url = URL("${CrossPromHosts.crossPromBaseUrl}/landing/${crossPromData.packageName}/pagesize.txt")
                        connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                        // Both limits are 5 seconds; a timeout falls into the outer catch and
                        // yields 4 pages.
                        connection.readTimeout = 5_000
                        connection.connectTimeout = 5_000
                    } catch (e: IOException) {
                        Log.e(getLogTag(), "Error while opening connection to landing page.", e)
                        // Returns without posting anything, so the list is never set up.
                        return@Thread
                    }

                    try {
                        connection.connect()
                        val code = connection.responseCode
                        // Any non-200 answer also ends the thread with no list setup, but the
                        // finally block below still disconnects.
                        if (code != HttpURLConnection.HTTP_OK) {
                            Log.e(getLogTag(), "Error response returned, code: $code")
                            return@Thread
                        }

                        val buffer = StringBuilder()
                        try {
                            BufferedReader(InputStreamReader(connection.inputStream)).use { input ->
                                var line: String?
                                while (input.readLine().also { line = it } != null) {
                                    buffer.append(line).append("\n")
                                }
                            }
                        } catch (ex: Exception) {
                            Log.e(getLogTag(), "Error while reading input stream.", ex)
                            // Read failures fall back to 3 pages, unlike the other error paths,
                            // which use 4.
                            Handler(Looper.getMainLooper())
                                    .post { setupList(3, crossPromData) }
                            return@Thread
                        }

                        // Drops the trailing line break added above.
                        if (buffer.length > 1) {
                            buffer.deleteCharAt(buffer.length - 1)
                        }

                        // Strips any char at or below a space. A body of "5\r\n" reads as line
                        // "5", becomes "5" after the deletion above, and parses to 5.
                        val content = buffer.toString().trim { it <= ' ' }
                        val newPageCount = content.toIntOrNull()

                        // Text such as "five" or an empty body gives null and the fallback of 4.
                        if (newPageCount == null) {
                            Log.e(getLogTag(), "Error while parsing content from server: $content")
                            Handler(Looper.getMainLooper())
                                    .post { setupList(4, crossPromData) }
                        } else {
                            Handler(Looper.getMainLooper())
                                    .post { setupList(newPageCount, crossPromData) }
                        }
                    } catch (e: Exception) {
                        Handler(Looper.getMainLooper())
                                .post { setupList(4, crossPromData) }
                        Log.e(getLogTag(), "Error while connecting landing page.", e)
                    } finally {
                        // runCatching keeps a disconnect error from escaping the finally block.
                        runCatching { connection.disconnect() }
                    }
                }
                .start()
    }
}
