/*
 * Shows a full-screen promotion for another app, filling header views from a CrossPromData and
 * then fetching a remote text file that sets the size of a horizontal list. setupViews binds the
 * header and starts a background thread. That thread downloads and parses the number, then posts
 * populateList to the main looper with one of three values: the parsed number, 3 if reading the
 * body fails, or 4 if parsing or connecting fails. populateList builds the list only while an
 * activity is attached and otherwise sets pendingShow.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.crossprom

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.syvano.core.provider.CrossPromHosts
import unnamed.ViewUtils4
import unnamed.DialogCrossPromBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment
import adapter.CrossPromAdapter

class CrossPromDialog : BaseFullScreenDialogFragment<DialogCrossPromBinding>(R.layout.dialog_cross_prom) {

    /**
     * Supplies the header content and the package name used in the URL and by the adapter. When it
     * is null the header binding is skipped and the list gets a null adapter.
     */
    private var promoData: CrossPromData? = null

    private val tag = "CrossPromDialog"
    override fun getLogTag(): String = tag

    /**
     * Set when a size arrives while the dialog has no activity, so the list was not built.
     */
    private var pendingShow = false
    /**
     * Starts at 3 and is overwritten by every populateList call, before the activity check.
     */
    private var columnCount = 3

    override fun setupViews(savedInstanceState: Bundle?) {
        promoData?.let { data ->
            binding.appIcon.setImageResource(data.appIconDrawable)
            binding.appName.text = data.appName
            binding.accountName.text = data.accountName
            binding.installButton.backgroundTintList = ColorStateList.valueOf(data.buttonColor)
            binding.installButton.text = "Install ${data.appName}"
        }
        binding.closeButton.setOnClickListener { view -> onCloseClicked(this, view) }
        // The header is bound first, and the list is filled later when the posted result reaches
        // the main thread.
        fetchPageSize()
    }

    private fun fetchPageSize() {
        // Runs the blocking HTTP request off the main thread, and the thread keeps a reference to
        // this dialog until it finishes.
        Thread { fetchPageSizeInBackground(this) }.start()
    }

    private fun populateList(size: Int) {
        columnCount = size
        if (activity != null) {
            // The size is passed straight to the adapter along with the package name.
            val adapter = promoData?.packageName?.let { CrossPromAdapter(it, size) }
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter
            // The scroll call that follows casts this manager back, jumping to position 1000 with
            // a 15 dp offset converted to pixels.
            binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1000, ViewUtils4.dpToPx(requireContext(), 15f))
        } else {
            pendingShow = true
        }
    }

    companion object {
        // Reads the page size from the landing page and applies it to the list.
        private fun fetchPageSizeInBackground(dialog: CrossPromDialog) {
            val conn: HttpURLConnection
            try {
                // The path is built from the promo base URL, the package name and pagesize.txt.
                val url = URL("${CrossPromHosts.promoBaseUrl}/landing/${dialog.promoData?.packageName}/pagesize.txt")
                conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                // Reading and connecting each get 5000 ms, and a timeout lands in the outer catch,
                // giving a size of 4.
                conn.readTimeout = 5000
                conn.connectTimeout = 5000
            } catch (mue: IOException) {
                Log.e(dialog.getLogTag(), "Error while opening connection to landing page.", mue)
                return
            }

            try {
                conn.connect()
                val responseCode = conn.responseCode
                // A non-200 code returns without posting, so populateList is never called.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    Log.e(dialog.getLogTag(), "Error response returned, code: $responseCode")
                    return
                }

                val sb = StringBuilder()
                val input: BufferedReader
                try {
                    input = BufferedReader(InputStreamReader(conn.inputStream))
                    input.useLines { lines ->
                        lines.forEach { line ->
                            sb.apply {
                                append(line)
                                append("\n")
                            }
                        }
                    }
                } catch (e: Exception) {
                    Log.e(dialog.getLogTag(), "Error while reading input stream.", e)
                    Handler(Looper.getMainLooper()).post { dialog.populateList(3) }
                    return
                }

                // Removes the newline appended after the last line, so a body of "5" becomes "5\n"
                // and then "5" again.
                if (sb.length > 1) {
                    sb.deleteCharAt(sb.length - 1)
                }

                // Trims every character at or below a space, so " 7 " parses to 7.
                val content = sb.toString().trim { it <= ' ' }

                try {
                    val contentSize = content.toInt()
                    Handler(Looper.getMainLooper()).post { applyFetchedSize(dialog, contentSize) }
                } catch (nfe: NumberFormatException) {
                    Log.e(dialog.getLogTag(), "Error while parsing content from server: $content")
                    Handler(Looper.getMainLooper()).post { applyDefaultSize(dialog) }
                }
            } catch (e: Exception) {
                Handler(Looper.getMainLooper()).post { applyFallbackSize(dialog) }
                Log.e(dialog.getLogTag(), "Error while connecting landing page.", e)
            } finally {
                try {
                    // Failures during disconnect are swallowed, so they cannot override a result
                    // that was already posted.
                    conn.disconnect()
                } catch (e: Exception) {
                }
            }
        }

        private fun applyDefaultSize(dialog: CrossPromDialog) {
            dialog.populateList(4)
        }

        private fun applyFetchedSize(dialog: CrossPromDialog, size: Int) {
            dialog.populateList(size)
        }

        private fun applyFallbackSize(dialog: CrossPromDialog) {
            dialog.populateList(4)
        }

        private fun onCloseClicked(dialog: CrossPromDialog, view: View) {
            dialog.dismiss()
        }
    }
}
