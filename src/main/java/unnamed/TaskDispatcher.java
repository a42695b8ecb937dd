/*
 * Runs one of many unrelated small jobs on a single target object, chosen by the integer id given
 * at construction, so one Runnable class serves all of them. run casts target to the type its case
 * expects, so the caller must pair the id and the target; a mismatch throws ClassCastException
 * when the task runs. Several cases reach private or package-private library methods through
 * LibraryInternals.callDeclared. Any id not listed, whether negative or above 28, falls to the
 * default case.
 */
package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.device.ads.DTBInterstitialActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.inmobi.media.Ci;
import com.ironsource.Ce;
import com.ironsource.De;
import com.ironsource.We;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import io.bidmachine.media3.ui.DefaultTimeBar;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public final class TaskDispatcher
        implements Runnable {
    /**
     * Selects the case in run. It is fixed at construction, so an instance always does the same
     * job.
     */
    public final int taskId;

    /**
     * The object the chosen case acts on; its required type differs per case. Case 12 passes it as
     * an argument to a static method rather than as the receiver.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (taskId) {
            case 19: {
                final androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector adLoader = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) target;
                // Event 1028 is sent before the listener set is released, both by the collector's
                // private releaseInternal, reached through reflection. Cases 20 and 21 do the same.
                LibraryInternals.callDeclared(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "releaseInternal", adLoader, new Class<?>[0]);
                break;
            }
            // Submits pending metrics in list order, with one request per record.
            case 28: {
                final MetricsSubmitter submitter = (MetricsSubmitter) target;
                ErrorLogger2.info("Starting metrics submission..");
                // A 1-based sequence number, used only in the log lines.
                int i = 0;
                final Iterator iterator = submitter.pendingMetrics.iterator();
                while (iterator.hasNext()) {
                    final MetricsRecord record = (MetricsRecord) iterator.next();
                    ++i;
                    ErrorLogger2.info("Starting metrics submission - Sequence " + i);
                    // A record without a URL can never be sent, so it is dropped from the list
                    // rather than kept for a retry.
                    if (record.metricsUrl == null) {
                        iterator.remove();
                        ErrorLogger2.info("No metric url found- Sequence " + i + ", skipping..");
                    } else {
                        final String url = record.metricsUrl;
                        // The request URL is the record's base URL followed by the encoded text of
                        // the record's toString.
                        final String string = url + MetricsEncoder.encode(record.toString());
                        ErrorLogger2.info("Metrics URL:" + string);
                        try {
                            final SisRequest sisRequest = new SisRequest(string);
                            sisRequest.requestConfig = RequestDefaults.create();
                            sisRequest.execute();
                            // A non-200 reply stops the whole loop, leaving this record and all
                            // later ones in pendingMetrics for a later run. Only records that were
                            // sent successfully are removed. With three records where the second
                            // gets 500, the first is removed and the second and third remain.
                            if (sisRequest.responseCode != 200) {
                                ErrorLogger2.info("Metrics submission failed- Sequence " + i + ", response invalid");
                                break;
                            }
                            ErrorLogger2.info("Metrics submitted- Sequence " + i);
                            iterator.remove();
                        } catch (Exception ex) {
                            ErrorLogger2.info("Metrics submission failed- Sequence " + i + ", encountered error:" + ex.toString());
                            break;
                        }
                        continue;
                    }
                }
                ErrorLogger2.info("Metrics submission thread complete.");
                break;
            }
            case 27: {
                // The target is material's DropdownMenuEndIconDelegate (package-private): its own step
                // marks the end icon checked and the popup dirty when the dropdown is showing; reached
                // through reflection.
                LibraryInternals.callDeclared(target.getClass(), "lambda$afterEditTextChanged$3", target, new Class<?>[0]);
                break;
            }
            case 26: {
                final androidx.media3.ui.DefaultTimeBar scrubbingUpdaterRunnable = (androidx.media3.ui.DefaultTimeBar) target;
                // DefaultTimeBar's stopScrubbing is private: reached through reflection.
                LibraryInternals.callDeclared(androidx.media3.ui.DefaultTimeBar.class, "stopScrubbing", scrubbingUpdaterRunnable, new Class<?>[] {boolean.class}, false);
                break;
            }
            case 25: {
                final DefaultTimeBar scrubbingUpdaterRunnable2 = (DefaultTimeBar) target;
                // The static field is only read; its value is not used.
                final int ignored = DefaultTimeBar.Q;
                scrubbingUpdaterRunnable2.d(false);
                break;
            }
            case 24: {
                // The target must be an ArrayList, passed on together with the constant 4.
                BatchDispatcher.dispatch(4, (ArrayList) target);
                break;
            }
            case 23: {
                final LegacyPlaybackMonitor monitor = (LegacyPlaybackMonitor) target;
                // Once idleTimeMs reaches 300000, the current state is flagged for reset and the
                // idle counter restarts at zero. Below that threshold nothing changes, so repeated
                // runs flag the state at most once per crossing.
                if (monitor.idleTimeMs >= 300000L) {
                    ((LegacyPlaybackState) monitor.stateRef.current).needsReset = true;
                    monitor.idleTimeMs = 0L;
                    break;
                }
                break;
            }
            case 22: {
                // Same rule as case 23, applied to the non-legacy monitor and state types.
                final PlaybackMonitor monitor = (PlaybackMonitor) target;
                if (monitor.idleTimeMs >= 300000L) {
                    ((PlaybackState) monitor.stateRef.current).needsReset = true;
                    monitor.idleTimeMs = 0L;
                    break;
                }
                break;
            }
            case 21: {
                final androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector sessionCallback = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) target;
                LibraryInternals.callDeclared(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "releaseInternal", sessionCallback, new Class<?>[0]);
                break;
            }
            case 20: {
                final androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector eventLogger = (androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector) target;
                LibraryInternals.callDeclared(androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.class, "releaseInternal", eventLogger, new Class<?>[0]);
                break;
            }
            case 18: {
                De.e((We) target);
                break;
            }
            case 17: {
                De.d((com.ironsource.ue) target);
                break;
            }
            case 16: {
                De.g((IronSourceError) target);
                break;
            }
            case 15:
                ((com.amazon.device.ads.d) target).c();
                break;
            case 14: {
                // Downloads the remote client config, caches it on disk when the feature switch
                // allows, then hands the body to the loader. Every failure, including a non-200
                // reply, lands in the outer catch and is reported, and in that case the loader is
                // not called.
                final com.amazon.device.ads.c configLoader = (com.amazon.device.ads.c) target;
                try {
                    // The URL is the base URL returned for this file name, with the file name
                    // appended.
                    final String concat = ConfigUrls.baseUrlFor("aps_mobile_client_config.json").concat("aps_mobile_client_config.json");
                    final SisRequest sisRequest2 = new SisRequest(concat);
                    sisRequest2.requestConfig = RequestDefaults.create();
                    sisRequest2.execute();
                    if (sisRequest2.responseCode != 200) {
                        // Thrown only to reach the catch below, which reports it.
                        throw new RuntimeException("resource aps_mobile_client_config.json not available");
                    }
                    final String config = sisRequest2.responseBody;
                    // Disk caching runs only while this switch is on; the loader receives the
                    // config either way.
                    if (FeatureSwitches.configCaching.isEnabled()) {
                        final File filesDir = com.amazon.device.ads.a.d.getFilesDir();
                        File file;
                        // The body is written to a temp file in the files directory first, so the
                        // cached copy is replaced only after that write has succeeded.
                        try {
                            file = File.createTempFile("temp", "json", filesDir);
                        } catch (final Exception ex2) {
                            ErrorLogger2.taggedError("c", "Error creating the temporary file");
                            // A null file makes the FileWriter constructor below throw, and the
                            // catch then sets written to false.
                            file = null;
                        }
                        boolean written = file != null;
                        try (final FileWriter fileWriter = new FileWriter(file)) {
                            fileWriter.write(config);
                        } catch (final Exception ex3) {
                            ErrorLogger2.taggedError("c", "Error creating the temporary file");
                            written = false;
                        }
                        if (written) {
                            final File file2 = new File(filesDir.getAbsolutePath() + "/config/" + "aps_mobile_client_config.json");
                            // Any existing cached copy is deleted first, since File.renameTo can
                            // fail when the destination already exists.
                            if (file2.exists()) {
                                file2.delete();
                            }
                            // A failed rename is only logged; the downloaded config is still
                            // passed to the loader.
                            if (!file.renameTo(file2)) {
                                ErrorLogger2.error("Rename failed");
                            }
                        }
                    }
                    configLoader.i(config);
                } catch (final Exception ex4) {
                    ErrorReporter.report(1, 1, "Error loading the configuration from web", ex4);
                }
                break;
            }
            case 13: {
                final DTBInterstitialActivity dtbInterstitialActivity = (DTBInterstitialActivity) target;
                final int ignored = DTBInterstitialActivity.b;
                // The close indicator is looked up before the activity's own call and made visible
                // after it.
                final View viewById = dtbInterstitialActivity.findViewById(R.id.mraid_close_indicator);
                dtbInterstitialActivity.a();
                viewById.setVisibility(View.VISIBLE);
                break;
            }
            case 12: {
                // CoroutineWorker's init listener (it cancels the job once the future is cancelled)
                // is private: reached through reflection.
                LibraryInternals.callDeclared(CoroutineWorker.class, "_init_$lambda$0", null, new Class<?>[] {CoroutineWorker.class}, target);
                break;
            }
            case 11: {
                ((kotlinx.coroutines.Job) target).cancel(null);
                break;
            }
            case 10: {
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                // The worker's own setup step is private: reached through reflection. It does nothing
                // when the future is cancelled, fails the work when there is no delegate or no work
                // spec, and otherwise runs the delegate when its constraints are met and asks for a
                // retry when they are not.
                LibraryInternals.callDeclared(ConstraintTrackingWorker.class, "setupAndRunConstraintTrackingWork", constraintTrackingWorker, new Class<?>[0]);
                break;
            }
            case 9: {
                final ConnectionLatch onScheduleConnectionLatcher = (ConnectionLatch) target;
                // Counts down outstanding connections. The run that brings pendingCount to exactly
                // zero notifies the listener, and any run that drives it below zero calls
                // Preconditions2.fail with the count instead. From 1 the run gives 0 and calls
                // onReleased; from 0 it gives -1 and calls fail with "-1".
                onScheduleConnectionLatcher.pendingCount--;
                if (onScheduleConnectionLatcher.pendingCount <= 0) {
                    final int count = onScheduleConnectionLatcher.pendingCount;
                    if (count >= 0) {
                        onScheduleConnectionLatcher.listener.onReleased();
                        break;
                    }
                    Preconditions2.fail(String.valueOf(count));
                    break;
                } else {
                    break;
                }
            }
            case 8: {
                LayoutUpdateTask.perform((LayoutUpdateTask) target);
                break;
            }
            case 7: {
                // ComponentActivity's ReportFullyDrawnExecutorImpl is not public: its runnable is
                // reached through reflection.
                final Object activityTask = target;
                // The pending runnable runs at most once: it is fetched, run, then cleared to
                // null, so a later dispatch with nothing pending does nothing.
                final Runnable pending = (Runnable) LibraryInternals.callDeclared(activityTask.getClass(), "getCurrentRunnable", activityTask, new Class<?>[0]);
                if (pending != null) {
                    pending.run();
                    LibraryInternals.callDeclared(activityTask.getClass(), "setCurrentRunnable", activityTask, new Class<?>[] {Runnable.class}, (Object) null);
                    break;
                }
                break;
            }
            case 6: {
                ((ComponentActivity) target).invalidateMenu();
                break;
            }
            case 5: {
                final GuardedTask task = (GuardedTask) target;
                // Skipped entirely once the crash shield marks GuardedTask as crashing. Any throwable
                // goes to handleThrowable instead of propagating.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GuardedTask.class)) {
                    try {
                        task.runGuarded();
                        break;
                    } catch (final Throwable t2) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(t2, GuardedTask.class);
                        break;
                    }
                }
                break;
            }
            case 4: {
                // The target is material's ClearTextEndIconDelegate (package-private): its private
                // animateIcon(true) is reached through reflection.
                LibraryInternals.callDeclared(target.getClass(), "animateIcon", target, new Class<?>[] {boolean.class}, true);
                break;
            }
            case 3: {
                Ci.a((Ci) target);
                break;
            }
            case 2: {
                Ce.c((Ce) target);
                break;
            }
            case 1: {
                ((CarouselLayoutManager) target).requestLayout();
                break;
            }
            case 0: {
                BiddingBaseManager.c((BiddingBaseManager) target);
                break;
            }
            default: {
                // Reached for every id not listed above. When the field is set and the static flag
                // is on, finish is called and the field is cleared to null, so a later run only
                // logs the warning. A RuntimeException from finish is reported and leaves the
                // field as it was.
                final com.amazon.device.ads.f f2 = (com.amazon.device.ads.f) target;
                if (f2.a != null && com.amazon.device.ads.f.c_3) {
                    try {
                        f2.a.finish();
                        f2.a = null;
                        break;
                    } catch (final RuntimeException ex) {
                        ErrorReporter.report(1, 1, "OMIDSDK Failed to stop ad session", ex);
                        break;
                    }
                }
                ErrorLogger2.warn("f", "OMSDK : Open measurement ad Session not active");
                break;
            }
        }
    }

    /**
     * The target comes first and the id second, and the two must match, because run casts target
     * according to the id.
     */
    public TaskDispatcher(final Object target, int n) {
        this.taskId = n;
        this.target = target;
    }
}
