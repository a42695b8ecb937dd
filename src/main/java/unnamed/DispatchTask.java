/*
 * Runs one of many small jobs, chosen by taskType, against up to three untyped argument slots
 * named first, second and third. Each constructor fixes taskType and fills the slots in its own
 * order, and run() casts them back to the types that case expects. The jobs cover debug
 * purchase-flag broadcasts, WorkManager constraint-proxy updates, OM ad-session teardown and error
 * reports, Crashlytics report pacing, Callable results posted to a Handler, progress-bar layout
 * retries, VAST load errors, WebView text extraction and several Google ads callbacks. Some cases
 * hand the work to another thread or queue, and others reschedule themselves or another Runnable.
 * A cast fails with ClassCastException if a slot holds a different type than its case expects.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;
import androidx.work.impl.utils.PackageManagerHelper;

import com.syvano.manifest.BGNBroadcastProcessor;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzaty;
import com.google.android.gms.internal.ads.zzaub;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbgg;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbou;
import com.google.android.gms.internal.ads.zzcgj;
import com.google.android.gms.internal.ads.zzchj;
import com.google.android.gms.internal.ads.zzcht;
import com.google.android.gms.internal.ads.zzcnu;
import com.google.android.gms.internal.ads.zzeai;
import com.google.android.gms.internal.ads.zzele;
import com.google.android.gms.internal.ads.zzemt;
import com.google.android.gms.internal.ads.zzerj;
import com.google.android.gms.internal.ads.zzfld;
import com.google.android.gms.internal.ads.zzflo;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfte;
import com.google.android.gms.internal.ads.zzftp;
import com.google.android.gms.internal.ads.zzfua;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzjf;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.ErrorType;
import com.belrivia.atom.sdk.models.FlushTable;
import com.belrivia.atom.sdk.models.config.FeatureVector;
import com.belrivia.atom.sdk.utils.Threads;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Callable;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.TintableHorizontalProgressView;

public final class DispatchTask implements Runnable {

    /**
     * Picks the branch in run(). It is set only in constructors, and values outside 0 to 28 fall
     * through to the reflective default case.
     */
    public final int taskType;
    // Task-specific arguments; their meaning depends on taskType.
    public Object first;
    public Object second;
    public Object third;

    /**
     * Builds a task 20. first becomes a PageTextCallback that receives the page text, second is
     * the WebView evaluated in run(), and third keeps the owner.
     */
    public DispatchTask(zzbgg owner, zzbfw zzbfw, WebView webView, boolean flag) {
        super();
        taskType = 20;
        second = webView;
        third = owner;
        first = new PageTextCallback(this, zzbfw, webView, flag);
    }

    /**
     * The slot order here is (third, first, second), unlike the next constructor, so callers must
     * match each argument to the slot their case reads.
     */
    public DispatchTask(int taskType, Object third, Object first, Object second) {
        super();
        this.taskType = taskType;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the slots in the order first, second, third. The trailing boolean only gives this
     * overload a different signature from the one above.
     */
    public DispatchTask(int taskType, Object first, Object second, Object third, boolean unused) {
        super();
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Puts the Context in first, which cases 0, 1 and 24 cast it back from.
     */
    public DispatchTask(Object second, Context context, Object third, int taskType) {
        super();
        this.taskType = taskType;
        this.second = second;
        this.first = context;
        this.third = third;
    }

    /**
     * Builds a task 7 with all three slots null. The caller must set first (Callable), second
     * (Consumer) and third (Handler) before run(), or case 7 throws NullPointerException.
     */
    public DispatchTask() {
        super();
        taskType = 7;
    }

    public DispatchTask(AdViewHolder2 holder, HolderItem item, IntentWrapper intentWrapper) {
        super();
        taskType = 12;
        // getClass() throws NullPointerException here if holder is null, so a missing holder fails
        // at construction rather than later in run().
        holder.getClass();
        this.first = holder;
        this.second = item;
        this.third = intentWrapper;
    }

    /**
     * Sets only view, spec and animator for case 15; the host argument is not stored in any slot.
     */
    public DispatchTask(View view, AnimationHost host, AnimationSpec spec, ValueAnimator animator) {
        super();
        taskType = 15;
        this.first = view;
        this.second = spec;
        this.third = animator;
    }

    @Override
    public final void run() {
        // Each case reads the slots as its own types and returns; no case falls through to the
        // next.
        switch (taskType) {
            // Handles a broadcast whose data string holds a marker. The parent Context and the
            // Intent must be non-null, and the Intent must carry a data string, or the task
            // returns with no effect.
            case 0: {
                Object parent = ((Context) first);
                if (parent == null) {
                    return;
                }
                Intent intent = (Intent) second;

                // Without a data string there is no marker to match, so both this check and the
                // one above end the task early.
                if (intent == null || intent.getDataString() == null) {
                    return;
                }

                // Flag 2 is ApplicationInfo.FLAG_DEBUGGABLE.
                if (!AppUtils.config.debug && (((Context) first).getApplicationInfo().flags & 2) == 0) {
                    // Release builds: clear any debug purchase overrides.
                    Logger3.log("BGNBroadcastProcessor", "Broadcast received on release build. Removing files.");

                    // Release path: when the config is not debug and the app's ApplicationInfo
                    // lacks the debuggable flag, both override flags are cleared and both marker
                    // files are deleted, whatever the data string says.
                    PurchasesManager.adsDisabled = false;
                    PurchasesManager.forceSubscribed = false;

                    // The override state is kept as empty marker files in the app's private files
                    // directory, so the file's existence and the static flag must agree.
                    File filePremium = new File(((Context) first).getFilesDir(), "activatepurchasesforbgnapps");

                    if (filePremium.exists()) {
                        filePremium.delete();
                    }

                    File fileRemoveAds = new File(((Context) first).getFilesDir(), "ignorepurchases");

                    if (fileRemoveAds.exists()) {
                        fileRemoveAds.delete();
                    }
                    return;
                }

                final BGNBroadcastProcessor processor = (BGNBroadcastProcessor) third;
                // The markers below are tested in order with contains(), so a data string matching
                // more than one acts only on the first branch that matches.
                String data = ((Intent) second).getDataString();

                // First marker: turns on forced subscription. It creates the marker file if
                // needed, runs a StartupTask, then pushes the new state to the processor.
                if (data.contains("246362253")) {
                    // Manual premium activation for debug build
                    File filePremium = new File(((Context) first).getFilesDir(), "activatepurchasesforbgnapps");

                    try {
                        // Short-circuit order: createNewFile() runs only when the file is absent.
                        // The flag becomes true when the file already exists or is created, and
                        // false only if creation returns false.
                        PurchasesManager.forceSubscribed = filePremium.exists() || filePremium.createNewFile();

                        if (PurchasesManager.forceSubscribed) {
                            AppUtils.execute(new StartupTask((Context) first, 4));
                        }

                        // Sends the negation of adsDisabled, so if purchases are being ignored the
                        // processor is told false even though forced subscription is now on.
                        BGNBroadcastProcessor.updateSubscriptionState(processor, !PurchasesManager.adsDisabled);

                    } catch (IOException e) {
                        Logger3.logError("BGNBroadcastProcessor", "Manual premium is not enabled for debug mode, exception.", AppUtils.wrapException(e));
                        AppUtils.execute(new StartupTask((Context) first, 5));
                    }
                } else if (data.contains("2463472253")) {
                    // Manual premium deactivation for debug build
                    File filePremium = new File(((Context) first).getFilesDir(), "activatepurchasesforbgnapps");

                    // The StartupTask runs only when a file existed and was actually deleted; the
                    // flag is still cleared and the processor is still told false when there was
                    // no file.
                    if (filePremium.exists() && filePremium.delete()) {
                        AppUtils.execute(new StartupTask((Context) first, 6));
                    }

                    // Cleared unconditionally, so the in-memory state ends as not subscribed even
                    // if deleting the file failed.
                    PurchasesManager.forceSubscribed = false;
                    BGNBroadcastProcessor.updateSubscriptionState(processor, false);
                } else if (data.contains("246446673")) {
                    // Ignore purchases for debug build
                    File fileRemoveAds = new File(((Context) first).getFilesDir(), "ignorepurchases");

                    try {
                        PurchasesManager.adsDisabled = fileRemoveAds.exists() || fileRemoveAds.createNewFile();

                        if (PurchasesManager.adsDisabled) {
                            AppUtils.execute(new StartupTask((Context) first, 7));
                        }

                        BGNBroadcastProcessor.updateSubscriptionState(processor, false);
                    } catch (IOException e) {
                        Logger3.logError("BGNBroadcastProcessor", "Manual premium is not enabled for debug mode, exception.", AppUtils.wrapException(e));
                        AppUtils.execute(new StartupTask((Context) first, 8));
                    }
                } else if (data.contains("24686446673")) {
                    // Stop ignoring purchases for debug build
                    PurchasesManager.adsDisabled = false;

                    File fileRemoveAds = new File(((Context) first).getFilesDir(), "ignorepurchases");

                    if (fileRemoveAds.exists() && fileRemoveAds.delete()) {
                        AppUtils.execute(new StartupTask((Context) first, 9));
                    }

                    BGNBroadcastProcessor.updateSubscriptionState(processor, PurchasesManager.forceSubscribed);
                }
                return;
            }
            case 1: {
                // The PendingResult comes from goAsync() in the receiver; finishing it in the
                // finally block below releases the broadcast even if a cast, reflection or
                // PackageManager call throws.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                try {
                    Context context = (Context) first;
                    Intent intent = (Intent) second;

                    // Each missing extra defaults to false, so an intent that carries none of the
                    // four keys disables all four proxy receivers.
                    boolean batteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkStateProxyEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);

                    String logMessage = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLowProxyEnabled
                            + "), BatteryChargingProxy (" + batteryChargingProxyEnabled + "), StorageNotLowProxy ("
                            + storageNotLowProxyEnabled + "), NetworkStateProxy (" + networkStateProxyEnabled + "), ";

                    // TAG and ConstraintProxy are package-private in work-runtime: reached by reflection.
                    androidx.work.Logger.get().debug((String) LibraryInternals.get(ConstraintProxyUpdateReceiver.class, "TAG"), logMessage);

                    // Enable or disable each proxy receiver.
                    String proxy = "androidx.work.impl.background.systemalarm.ConstraintProxy$";
                    // Each proxy class is looked up by its binary nested-class name (outer$inner)
                    // and enabled or disabled to match its flag, one component per constraint.
                    PackageManagerHelper.setComponentEnabled(context, LibraryInternals.classNamed(proxy + "BatteryNotLowProxy"), batteryNotLowProxyEnabled);
                    PackageManagerHelper.setComponentEnabled(context, LibraryInternals.classNamed(proxy + "BatteryChargingProxy"), batteryChargingProxyEnabled);
                    PackageManagerHelper.setComponentEnabled(context, LibraryInternals.classNamed(proxy + "StorageNotLowProxy"), storageNotLowProxyEnabled);
                    PackageManagerHelper.setComponentEnabled(context, LibraryInternals.classNamed(proxy + "NetworkStateProxy"), networkStateProxyEnabled);
                } finally {
                    // Must run exactly once per PendingResult; it is in finally so that both the
                    // success and failure paths reach it.
                    pendingResult.finish();
                }
                return;
            }
            case 2: {
                FlushTable flushTable = (FlushTable) this.first;
                Handler handler = (Handler) this.second;
                // Only hands off: the flush itself runs on a background thread through
                // DispatchRunnable5 mode 1, which also receives this task and the Handler.
                Threads.runOnBackgroundThread(new DispatchRunnable5(1, this, flushTable, handler));
                return;
            }
            case 3: {
                FeatureVector featureVector = (FeatureVector) this.first;
                Handler handler = (Handler) this.second;
                // Same hand-off as case 2, but with the feature vector and mode 2.
                Threads.runOnBackgroundThread(new DispatchRunnable5(2, this, featureVector, handler));
                return;
            }
            case 4: {
                AdSessionWrapper wrapper = (AdSessionWrapper) this.third;
                try {
                    // The event helpers are dropped before the session is finished, so no media or
                    // ad event can be sent through a finished session.
                    wrapper.mediaEvents = null;
                    wrapper.adEvents = null;
                    AdSession adSession = wrapper.adSession;
                    if (adSession != null) {
                        adSession.finish();
                    }
                    wrapper.logEvent("destroy");
                    // first is an optional follow-up Runnable, posted on second's Handler after
                    // the wrapper's destroy delay; when first is null, second is never read.
                    Runnable runnable = (Runnable) this.first;
                    if (runnable != null) {
                        ((Handler) this.second).postDelayed(runnable, wrapper.getDestroyDelay());
                    }
                } catch (Throwable e) {
                    // Any Throwable from finish(), logging or posting is only logged, so the
                    // caller's thread keeps running.
                    ErrorLogger.log(e);
                }
                return;
            }
            case 5: {
                AdSessionWrapper wrapper = (AdSessionWrapper) this.third;
                try {
                    // Reports the error only when a session exists. first is the ErrorType, second
                    // the message, and "error" is logged only after a successful report.
                    AdSession adSession = wrapper.adSession;
                    if (adSession != null) {
                        adSession.error((ErrorType) first, (String) second);

                        wrapper.logEvent("error");
                    }
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }
                return;
            }
            case 6: {
                // Crashlytics' ReportQueue is package-private: its members are reached by reflection.
                Object reportRetryerThis = this.third;
                CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) this.first;
                // Sends the report first and then clears the dropped on-demand count, then sleeps
                // to pace the next report from this queue.
                LibraryInternals.call(reportRetryerThis, "sendReport", report, (TaskCompletionSource) this.second);
                ((OnDemandCounter) LibraryInternals.get(reportRetryerThis, "onDemandCounter")).resetDroppedOnDemandExceptions();
                // delayInSeconds holds milliseconds per report: at 10 reports per minute it is
                // 60000 / 10 = 6000.
                double delayInSeconds = 60000.0d / (Double) LibraryInternals.get(reportRetryerThis, "ratePerMinute");
                // Exponential backoff capped at 3.6E6 ms (one hour). For example, base 2 at step 3
                // gives 2^3 × 6000 = 48000 ms, logged as "48.00 s".
                double delay = Math.min(3.6E6, Math.pow((Double) LibraryInternals.get(reportRetryerThis, "base"), (Integer) LibraryInternals.call(reportRetryerThis, "calcStep")) * delayInSeconds);
                String msg = "Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(delay / 1000.0d)) + " s for report: " + report.getSessionId();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", msg, null);
                }
                try {
                    // Blocks whichever thread runs this task for the full delay, so it must not
                    // run on the main thread.
                    Thread.sleep((long) delay);
                } catch (InterruptedException ex) {
                }
                return;
            }
            case 7: {
                Object call;
                try {
                    // Any exception from call() becomes a null result, so the consumer is still
                    // called, with null, instead of the failure spreading.
                    call = ((Callable<?>) this.first).call();
                } catch (Exception e) {
                    call = null;
                }
                // The result is handed to the consumer through TaskRunnable mode 14 on third's
                // Handler, which puts the callback on that Handler's thread.
                androidx.core.util.Consumer<?> callback = (androidx.core.util.Consumer<?>) this.second;
                ((Handler) this.third).post(new TaskRunnable(14, callback, call));
                return;
            }
            // Cases 8 to 11 only wrap this task in a queued or channel task with a fixed mode
            // number (5, 3, 2, 9) and pass it on; the real work happens when that wrapper runs.
            case 8:
                ((CallbackQueue) this.first).enqueue(new QueuedTask(this, 5));
                return;
            case 9:
                ((CallbackChannel) this.first).dispatch(new ChannelTask(this, 3));
                return;
            case 10:
                ((CallbackQueue) this.first).enqueue(new QueuedTask(this, 2));
                return;
            case 11:
                ((CallbackChannel) this.first).dispatch(new PendingChannelTask(this, 9));
                return;
            case 12: {
                AdViewHolder2 holder = (AdViewHolder2) this.first;
                HolderItem item = (HolderItem) this.second;
                IntentWrapper intentWrapper = (IntentWrapper) this.third;
                // Binds the item and intent to the holder on whatever thread runs this task.
                holder.bind(item, intentWrapper);
                return;
            }
            case 13: {
                TintableHorizontalProgressView tintableHorizontalProgressView = (TintableHorizontalProgressView) this.first;
                FrameLayout.LayoutParams fxParams = (FrameLayout.LayoutParams) this.second;
                FrameLayout.LayoutParams fParam = (FrameLayout.LayoutParams) this.third;
                // normalResult here means "must retry". It starts true and stays true if the
                // foreground view had zero height and was just resized.
                View var = tintableHorizontalProgressView.foregroundView;
                var.getClass();
                boolean normalResult = true;
                if (var.getHeight() == 0) {
                    fxParams.height = tintableHorizontalProgressView.getHeight();
                    var = tintableHorizontalProgressView.foregroundView;
                    var.getClass();
                    var.requestLayout();
                } else {
                    // The foreground was already measured. This branch alone cannot force a retry,
                    // but the background check below can set the flag back to true.
                    normalResult = false;
                }
                var = tintableHorizontalProgressView.backgroundView;
                var.getClass();
                // A zero-height background also gets the progress view's height and forces a
                // retry. For example, foreground 0 and background 40 still retry because of the
                // foreground.
                if (var.getHeight() == 0) {
                    fParam.height = tintableHorizontalProgressView.getHeight();
                    var = tintableHorizontalProgressView.backgroundView;
                    var.getClass();
                    var.requestLayout();
                    normalResult = true;
                }
                // Views not measured yet: retry after a short delay.
                if (normalResult) {
                    // Reposts this same task 100 ms later on the foreground view, so the check
                    // repeats until both views report a non-zero height.
                    var = tintableHorizontalProgressView.foregroundView;
                    var.getClass();
                    var.postDelayed(this, 100);
                    return;
                }
                // Both views are measured. A pending value that differs from the current progress
                // is animated to and then reset to 0; an equal value does nothing.
                normalResult = tintableHorizontalProgressView.pendingProgress != tintableHorizontalProgressView.getProgress();
                if (normalResult) {
                    tintableHorizontalProgressView.animateProgressTo(tintableHorizontalProgressView.pendingProgress);
                    tintableHorizontalProgressView.pendingProgress = 0;
                    return;
                }
                return;
            }
            case 14: {
                ErrorInfo loadType = (ErrorInfo) this.first;
                VastRequest request = (VastRequest) this.third;
                LoadCallback callback = (LoadCallback) this.second;
                // The listener hears the raw error first, whether or not a callback is present.
                RequestListener listener = request.listener;
                if (listener != null) {
                    ((OmidTracker) listener).onLoadError(loadType);
                }
                if (callback != null) {
                    AdLoadType loadType2 = request.loadType;
                    AdLoadType adLoadType2 = AdLoadType.PartialLoad;
                    // A partial load that failed while display had started but not finished is
                    // reported as a new ErrorInfo with code 6. For example, its message reads
                    // "PartialLoad load failed after display - " followed by the original error.
                    if (loadType2 == adLoadType2 && request.displayStarted.get() && !request.displayFinished.get()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(request.loadType);
                        sb.append(' ');
                        sb.append("load failed after display");
                        sb.append(" - ");
                        sb.append(loadType);
                        // Both requests must be the same object the callback loaded, since it
                        // receives request together with the error.
                        callback.onError(request, new ErrorInfo(6, sb.toString(), 0));
                    } else {
                        callback.onError(request, loadType);
                    }
                }
                return;
            }
            case 15:
                // The view is prepared with the spec before the animator starts, so the first
                // animation frame begins from the prepared state.
                ViewAnimations.prepare((View) this.first, (AnimationSpec) this.second);
                ((ValueAnimator) this.third).start();
                return;
            case 16: {
                PlaybackTracker tracker = (PlaybackTracker) this.third;
                // Posts PlaybackTracker mode 1 on the main handler, then reposts first on second's
                // handler after 1000 ms; when first is this task, the pair repeats once a second.
                MainHandlerHolder.post(new PlaybackTrackerTask(tracker, 1));
                ((Handler) second).postDelayed((Runnable) first, 1000);
                return;
            }
            case 17: {
                OmidTracker scopeD = (OmidTracker) this.third;
                try {
                    // Same rule as case 5, but logs through OmidTracker's static logEvent instead
                    // of a wrapper instance.
                    AdSession adSession = scopeD.adSession;
                    if (adSession != null) {
                        adSession.error((ErrorType) this.first, (String) this.second);
                        OmidTracker.logEvent("error");
                    }
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }
                return;
            }
            case 18: {
                zzaex zzaexThis = (zzaex) this.first;
                zzv zzvThis = (zzv) this.second;
                zzjf zzjfThis = (zzjf) this.third;
                zzaexThis.getClass();
                String tag = zzfm.a;
                zzaexThis.b.a(zzvThis, zzjfThis);
                return;
            }
            case 19: {
                zzats zzatsThis = (zzats) this.first;
                // zzl() runs first, before the result is delivered; c, when present, takes the
                // place of a as what is passed on.
                zzatsThis.zzl();
                zzaty zzatyThis = (zzaty) this.second;
                zzaub zzaubThis = zzatyThis.c;
                // A null c delivers a through zzs; otherwise c is delivered through zzt.
                if (zzaubThis == null) {
                    zzatsThis.zzs(zzatyThis.a);
                } else {
                    zzatsThis.zzt(zzaubThis);
                }
                // d selects whether the request is marked as an intermediate response or as done.
                if (zzatyThis.d) {
                    zzatsThis.zzc("intermediate-response");
                } else {
                    zzatsThis.zzd("done");
                }
                // The optional completion Runnable runs last, after the result and the finish
                // marker.
                Runnable completion = (Runnable) this.third;
                if (completion != null) {
                    completion.run();
                }
                return;
            }
            case 20: {
                PageTextCallback zzbbpThis = (PageTextCallback) this.first;
                WebView webView = (WebView) this.second;
                // With JavaScript disabled nothing is evaluated and the callback is never called.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", zzbbpThis);
                    } catch (Throwable zzbbnCallbackThis) {
                        // If evaluateJavascript throws, the callback still gets an empty string,
                        // so a waiting consumer is not left without a value.
                        zzbbpThis.onReceiveValue("");
                    }
                }
                return;
            }
            case 21: {
                AdManagerAdView adManagerAdViewThis = (AdManagerAdView) this.first;
                zzbu bandwidth = (zzbu) this.second;
                // The loaded callback fires only when the view binds successfully; otherwise only
                // the "Could not bind." message is logged.
                if (adManagerAdViewThis.zza(bandwidth)) {
                    zzbou zzbouThis = (zzbou) this.third;
                    zzbouThis.b.onAdManagerAdViewLoaded(adManagerAdViewThis);
                } else {
                    zzo.zzi("Could not bind.");
                }
                return;
            }
            case 22: {
                zzchj zzchFieldThis = (zzchj) this.third;
                zzcht zzchtField = zzchFieldThis.r;
                if (zzchtField != null) {
                    zzchtField.j((String) this.first, (String) this.second);
                }
                return;
            }
            case 23:
                ((com.google.android.gms.internal.ads.n) this.first).t0((String) this.second, (ValueCallback<String>) this.third);
                return;
            case 24: {
                zzcnu webViewStartup = (zzcnu) this.second;
                Context context = (Context) first;
                VersionInfoParcel version = (VersionInfoParcel) third;
                // Measures the elapsed real time of the zze call that uses the context and the
                // AFMA version.
                long startTime = zzt.zzk().elapsedRealtime();
                zzt.zzc().zze(context, version.afmaVersion);
                // The timing event is sent only when flag Lf is on; the measurement above is taken
                // either way.
                if (((Boolean) zzba.zzc().a(zzbjg.Lf)).booleanValue()) {
                    long elapsedRealtime = zzt.zzk().elapsedRealtime() - startTime;
                    zzeai event = webViewStartup.b.a();
                    event.b("action", "webview_startup_l");
                    // The number's string length is used only as the StringBuilder capacity, for
                    // example 3 for 125 ms, before it is appended as text.
                    int length = String.valueOf(elapsedRealtime).length();
                    event.b("webview_startup_l", new StringBuilder(length).append(elapsedRealtime).toString());
                    event.c();
                }
                if (((Boolean) zzba.zzc().a(zzbjg.Qf)).booleanValue()) {
                    // The follow-up task needs both flag Qf and API level 24 or higher; on older
                    // devices it is skipped.
                    if (Build.VERSION.SDK_INT >= 24) {
                        zzcgj.f.execute(new AdsDispatchTask(webViewStartup, 13));
                    }
                }
                return;
            }
            case 25:
                ((zzfte) this.first).b((String) this.second, (com.google.android.gms.ads.internal.util.client.zzv) this.third, null, null);
                return;
            case 26: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) this.first;
                String[] strArr = {(String) second};
                zzu pingInfo = (zzu) this.third;
                int pingState = zzele.d;

                // Sets event_state to 1 on every buffered ping row whose gws_query_id equals
                // second, and only then hands the database and ping info to zzele.d.
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_state", 1);
                sQLiteDatabase.update("offline_buffered_pings", contentValues, "gws_query_id = ?", strArr);
                // Runs after the update, so it sees the rows already marked.
                zzele.d(sQLiteDatabase, pingInfo);
                return;
            }
            case 27:
                zzerj.c((zzflo) first, (zzfld) second, (zzemt) third);
                return;
            case 28: {
                zzfua zzfuaThis = (zzfua) this.first;
                zzftp zzftpThis = (zzftp) this.second;
                zzfvd zzfvdThis = (zzfvd) this.third;
                // Run only once.
                if (zzfuaThis.b.compareAndSet(false, true)) {
                    // compareAndSet on b lets only the first run that flips it from false to true
                    // call b(...); later runs of any task sharing the same zzfua do nothing.
                    zzftpThis.b(zzfvdThis, true);
                }
                return;
            }
            default: {
                // Handles every taskType outside 0 through 28.
                // These measurement internals (zzgq, zzkz, zzac, zzq) are package-private or shrunk
                // in play-services-measurement: their members are reached by reflection.
                Object target = this.second;
                // third's field b is fetched and its method a is invoked before the account's
                // state is checked.
                Object zzkzThis = LibraryInternals.get(this.third, "b");
                LibraryInternals.call(zzkzThis, "a");
                Object account = this.first;
                // A null result from zza on the account's d field selects l; any non-null result
                // selects o, each given the account and second.
                if (LibraryInternals.call(LibraryInternals.get(account, "d"), "zza") == null) {
                    LibraryInternals.call(zzkzThis, "l", account, target);
                } else {
                    LibraryInternals.call(zzkzThis, "o", account, target);
                }
                return;
            }
        }
    }
}
