/*
 * Checks the system's list of processes in an error state for a not-responding entry with this
 * app's uid. For each match, it turns the main thread's stack frames into a JSON array string and
 * sends that as an error report. The last string sent is kept, so repeated calls during one hang
 * don't report the same trace twice. Any throwable is recorded with DisabledClassRegistry, and
 * reportAnr does nothing while that registry lists this class.
 */
package unnamed

import android.app.ActivityManager
import android.os.Looper
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object AnrReporter {

    val myUid = android.os.Process.myUid()
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    val helper = InitTask(0)

    var lastStackTrace: String = ""

    fun reportAnr(activityManager: ActivityManager) {
        if (DisabledClassRegistry.disabledClasses.contains(AnrReporter::class.java)) return
        try {
            val err = activityManager.processesInErrorState
            if (err != null) {
                for (process in err) {
                    // condition 2 is ProcessErrorStateInfo.NOT_RESPONDING
                    if (process.condition == 2 && process.uid == myUid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace
                        val stackTraceJsonArray = JSONArray()
                        for (stackTraceElement in stackTrace) {
                            stackTraceJsonArray.put(stackTraceElement.toString())
                        }
                        val stackTraceStr = stackTraceJsonArray.toString()
                        if (stackTraceStr != lastStackTrace && ThreadUtils.isReportable(mainThread)) {
                            // Set before sending, so even if sending throws, this trace is not
                            // retried.
                            lastStackTrace = stackTraceStr
                            ErrorReport
                                .create(process.shortMsg, stackTraceStr)
                                .send()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            DisabledClassRegistry.record(AnrReporter::class.java, e)
        }
    }
}
