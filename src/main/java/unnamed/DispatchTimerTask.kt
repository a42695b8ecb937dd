/*
 * Runs one of three timer jobs chosen by kind. Kind 0 checks a MediaView on each run, posting UI
 * tasks by visibility and reporting playback start and quartile events from the player position.
 * Kind 1 reads the indexer's current activity, takes a screenshot on the UI handler, serializes
 * the view tree to JSON and hands it to ViewTreeSender. Any other kind finalizes a
 * MeasurementSession: it stops timers, stamps the end time, logs summary and status events, queues
 * a flush and closes the session. Each branch casts target before any try block, so a target of
 * the wrong type throws ClassCastException out of run().
 */
package unnamed

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import io.bidmachine.nativead.view.MediaView
import java.lang.ref.Reference
import java.util.TimerTask
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DispatchTimerTask(
    val target: Any?,
    val kind: Int
) : TimerTask() {
    override fun run() {
        when (kind) {
            0 -> {
                val mediaView = target as MediaView
                try {
                    if (mediaView.u) {
                        mediaView.b()
                        return
                    }

                    // All three checks must pass; an off-screen, hidden or unfocused view posts
                    // MediaViewTask kind 2 to the UI thread and skips progress tracking for this
                    // run.
                    val isVisible = mediaView.getGlobalVisibleRect(Rect()) &&
                            mediaView.isShown &&
                            mediaView.hasWindowFocus()

                    if (!isVisible) {
                        UiThread.run(MediaViewTask(mediaView, 2))
                        return
                    }

                    try {
                        val mediaPlayer = mediaView.j
                        // Progress is tracked only while the player exists, e() holds, u is clear
                        // and playback is running; otherwise the run goes straight to the
                        // on-screen log and MediaViewTask kind 3.
                        if (mediaPlayer != null && mediaView.e()
                            && !mediaView.u && mediaPlayer.isPlaying
                        ) {
                            // A w of 0 is filled from the player's duration; if that is also 0 the
                            // progress step is skipped, which also avoids dividing by zero.
                            if (mediaView.w == 0) {
                                mediaView.w = mediaPlayer.duration
                            }

                            if (mediaView.w != 0) {
                                // Integer percent of playback; for example position 5200 of
                                // duration 20000 gives 26, which passes the check for x = 1 (26 >=
                                // 25), sends firstQuartile and moves x to 2.
                                val currentProgress = 100 * mediaPlayer.currentPosition / mediaView.w

                                // Each step of x is one reached quarter of the playback
                                if (currentProgress >= mediaView.x * 25) {
                                    when (mediaView.x) {
                                        0 -> {
                                            AdLog.log(LogMessage(currentProgress, 9))
                                            mediaView.h(TrackingEvent.start)
                                        }

                                        1 -> {
                                            AdLog.log(LogMessage(currentProgress, 10))
                                            mediaView.h(TrackingEvent.firstQuartile)
                                        }

                                        2 -> {
                                            AdLog.log(LogMessage(currentProgress, 11))
                                            mediaView.h(TrackingEvent.midpoint)
                                        }

                                        3 -> {
                                            AdLog.log(LogMessage(currentProgress, 12))
                                            mediaView.h(TrackingEvent.thirdQuartile)
                                        }
                                    }
                                    // x grows by at most one per run, so a jump from 0 to 60
                                    // percent reports start, firstQuartile and midpoint on three
                                    // successive runs; once x is 4, no case matches and only the
                                    // counter grows.
                                    mediaView.x++
                                }
                            }
                        }
                        AdLog.debug("MediaView is on screen")
                        UiThread.run(MediaViewTask(mediaView, 3))
                    } catch (e: IllegalStateException) {
                        mediaView.b()
                    }
                } catch (e: Throwable) {
                    mediaView.b()

                }
            }

            1 -> {
                var screenshot: String? = ""

                val sensor = target as ViewIndexer
                try {
                    var rootViewRef: Reference<*>? = null
                    // Each read of a ViewIndexer or IndexingSettings member goes through
                    // CrashGuard: a disabled class is not touched, and a throwing read goes to
                    // handleThrowable, leaving the local at its default.
                    if (!CrashGuard.disabledObjects.contains(ViewIndexer::class.java)) {
                        try {
                            rootViewRef = sensor.activityReference
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(ViewIndexer::class.java, e)
                        }
                    }
                    // If that read was skipped or threw, rootViewRef is null and the !! throws,
                    // which the outer catch logs as an indexing failure.
                    val activity = rootViewRef!!.get() as Activity?
                    val rootView = RootViews.of(activity)

                    if (activity == null || rootView == null) {
                        return
                    }

                    val activityName = activity.javaClass.simpleName
                    var indexingEnabled = false
                    if (!CrashGuard.disabledObjects.contains(IndexingSettings::class.java)) {
                        try {
                            indexingEnabled = IndexingSettings.enabled.get()
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(IndexingSettings::class.java, e)
                        }
                    }
                    // Indexing stops unless the settings flag was read successfully and is true.
                    if (!indexingEnabled) {
                        return
                    }
                    if (null == true) {
                        EventLog.write("CaptureViewHierarchy", "")
                        return
                    }
                    // The screenshot task runs on the UI handler while this timer thread waits at
                    // most one second; on timeout or failure, screenshot keeps its initial value
                    // and indexing continues.
                    val callable = FutureTask(ScreenshotTask(rootView))

                    var uiHandler: Handler? = null
                    if (!CrashGuard.disabledObjects.contains(ViewIndexer::class.java)) {
                        try {
                            uiHandler = sensor.uiHandler
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(ViewIndexer::class.java, e)
                        }
                    }

                    uiHandler!!.post(callable)

                    try {
                        screenshot = callable.get(1, TimeUnit.SECONDS)
                                as String?
                    } catch (e: Exception) {
                        Log.e(ViewIndexer.tag(), "Failed to take screenshot.", e)
                    }
                    val view = JSONObject()

                    // On JSONException the object keeps the keys added before the failure and is
                    // still serialized and sent.
                    try {
                        view.put("screenname", activityName)
                        view.put("screenshot", screenshot)

                        val viewTree = JSONArray()
                        viewTree.put(ViewSerializer.serialize(rootView))
                        view.put("view", viewTree)
                    } catch (e: JSONException) {
                        Log.e(ViewIndexer.tag(), "Failed to create JSONObject")

                    }

                    val viewTree = view.toString()

                    // Sending is skipped when the ViewIndexer class or this sensor instance is
                    // disabled in CrashGuard; otherwise ViewTreeSender gets the serialized JSON
                    // and runs on the executor returned above.
                    if (CrashGuard.disabledObjects.contains(ViewIndexer::class.java)) {
                        return
                    }
                    try {
                        if (CrashGuard.disabledObjects.contains(sensor)) {
                            return
                        }
                        try {
                            com.facebook.r.c().execute(ViewTreeSender(viewTree, sensor))
                        } catch (e: Throwable) {
                            CrashGuard.handleThrowable(sensor, e)
                        }
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(ViewIndexer::class.java, e)
                    }
                } catch (e: Exception) {
                    Log.e(ViewIndexer.tag(), "UI Component tree indexing failure!", e)
                }
            }

            else -> {
                (target as MeasurementSession).cancelTimers()
                val candidateViews = target as MeasurementSession
                synchronized(LookupSupport::class.java) {
                }
                // endTime is stamped with elapsedRealtime only when not already set, so a repeated
                // finalization keeps the first end time.
                if (candidateViews.endTime <= 0) {
                    candidateViews.endTime = SystemClock.elapsedRealtime()
                }
                val interval = candidateViews.startTime
                // The summary event is logged only when startTime is positive; the status event
                // below is always logged.
                if (interval > 0) {
                    candidateViews.logEvent(
                        SessionEvents.summary(
                            interval,
                            candidateViews.activeDuration,
                            candidateViews.endTime,
                            candidateViews.sessionId
                        )
                    )
                }
                candidateViews.logEvent(SessionEvents.status(3, "Session Finalized"))
                val publisher = candidateViews.publisher
                if (publisher != null) {
                    // Both events are logged before FlushSessionTask is queued on the publisher's
                    // serial executor and before close(); with no publisher, nothing is flushed.
                    val config = FlushSessionTask(
                        candidateViews,
                        false, 1
                    )
                    (publisher.executor as SerialExecutor).execute(config)
                }
                candidateViews.close()
            }
        }
    }
}
