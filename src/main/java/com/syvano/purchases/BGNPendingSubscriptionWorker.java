package com.syvano.purchases;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;
import androidx.work.BackoffPolicy;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.syvano.analytics.AnalyticsManager;

import java.io.File;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppUtils;
import unnamed.ErrorReporter;
import unnamed.LockingSharedPreferences;
import unnamed.Logger3;
import unnamed.PurchaseListener;
import unnamed.PurchaseState;
import unnamed.PurchasesManager;
import unnamed.StartupTask;
import unnamed.SubscriptionState;

/**
 * Pending subscription worker is responsible for checking and processing the pending subscriptions in background.
 */
@Keep
public class BGNPendingSubscriptionWorker extends Worker implements PurchaseListener {
    /**
     * Period of the release request, in hours; the initial delay reuses the value as 3 minutes.
     */
    private static final long WAIT_TIME = 3L; // hours
    /**
     * Debug period in minutes; the initial delay becomes 15 * 2 = 30 seconds.
     */
    private static final long WAIT_TIME_DEBUG = 15L; // minutes
    /**
     * Upper bound for the lock wait in doWork, in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long LOCK_WAIT_TIME = 5 * 60 * 1000L; // 5 minutes
    /**
     * Chosen when the installed app has FLAG_DEBUGGABLE set, whatever AppUtils.config.debug says.
     */
    private static final long LOCK_WAIT_TIME_DEBUG = 60 * 1000; // 1 minute
    private static final long RETRY_WORKER_TIME = 15L; // minutes

    private static final String TAG = "BGNPendingSubWorker";
    /**
     * Preference key stored once doWork has sent its first execute event; after that, release
     * builds also stop sending the schedule event.
     */
    private static final String WORKER_EVENT_RECORDED = "worker_event_recorded";

    public static final String UNIQUE_WORK_NAME = "BGNPendingSubscriptionWorker";

    /**
     * doWork waits on this monitor, and onAllAcknowledgementsFinished wakes it.
     */
    private final Object mLock = new Object();
    /**
     * Written by onAllAcknowledgementsFinished and markAsFailed, and read by doWork; the result is
     * success only if this is true when doWork returns.
     */
    private final AtomicBoolean isSuccessfullyCompleted = new AtomicBoolean(false);

    /**
     * Set by onError or by a timeout; while it is true, finishing acknowledgements does not mark
     * success.
     */
    private boolean isAnyFailedToVerify = false;
    /**
     * Set only on timeout; after that every guarded callback returns at once.
     */
    private boolean isFailed = false;

    public BGNPendingSubscriptionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * This method handles and schedules the subscription work. This does not care about whether initialization of components have been made
     * or not. It only schedules subscriptions work.
     *
     * @param context The context to access necessary functions and fields.
     */
    public static void scheduleSubscriptionWork(Context context) {
        scheduleSubscriptionWorkInternal(context);
    }

    /**
     * Removes all the references within the PurchasesManager to make sure we do not leak any resources.
     */
    private void clearResources() {
        // Remove the listener.
        synchronized (PurchasesManager.purchaseListeners) {
            // This worker returns false from isRemoveAllInstances, so only this instance is
            // removed; the other branch drops every listener of the same class.
            if (!isRemoveAllInstances()) {
                PurchasesManager.purchaseListeners.remove(this);
            } else {
                try {
                    Iterator<PurchaseListener> iterator = PurchasesManager.purchaseListeners.iterator();
                    while (iterator.hasNext()) {
                        PurchaseListener fragment = iterator.next();
                        if (getClass().isInstance(fragment)) {
                            iterator.remove();
                        }
                    }
                } catch (ConcurrentModificationException ignored) {
                }
            }
        }

        synchronized (PurchasesManager.allChangesListeners) {
            if (!isRemoveAllInstances()) {
                PurchasesManager.allChangesListeners.remove(this);
            } else {
                try {
                    Iterator<PurchaseListener> iterator = PurchasesManager.allChangesListeners.iterator();
                    while (iterator.hasNext()) {
                        PurchaseListener fragment = iterator.next();
                        if (getClass().isInstance(fragment)) {
                            iterator.remove();
                        }
                    }
                } catch (ConcurrentModificationException ignored) {
                }
            }
        }

        // Done before hasActiveListeners is checked, so this worker's own registration is already
        // gone at that point.
        PurchasesManager.removePendingWorker(this);

        // With no listeners left, the manager is destroyed and its flags go back to unchecked and
        // UNKNOWN for the next prepare.
        if (!PurchasesManager.hasSubscriptionListeners()) {
            PurchasesManager.getSubscriptionStore();
            PurchasesManager.destroyInternal();
            PurchasesManager.isPurchasesChecked = false;
            PurchasesManager.subscriptionStatus = SubscriptionState.UNKNOWN;
            Logger3.log("BGNPurchasesManager", "Check variables have been reset.");
        }
    }

    /**
     * Gets the formatted elapsed time as a string. Formats to {@literal "hh:mm:ss.SSS"}
     *
     * @param ms The elapsed time in milliseconds.
     * @return Formatted elapsed time as a string.
     */
    private String getFormattedElapsedTime(long ms) {
        // Hours wrap at 24. For example, 3723004 ms gives 01:02:03.004, and 90000000 ms (25 h)
        // gives 01:00:00.000.
        long hour = (ms / 3600000) % 24;
        long minute = (ms / 60000) % 60;
        long second = (ms / 1000) % 60;
        long millis = ms % 1000;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d.%03d", hour, minute, second, millis);
    }

    /**
     * Generates a periodic work request for the pending subscription worker.
     *
     * @return The generated periodic work request.
     */
    private static PeriodicWorkRequest getRequest() {
        // The debug and release requests differ only in period, initial delay and the unit of the
        // retry backoff. Both need a network connection.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        if (AppUtils.config.debug) {
            // This is only for testing purposes.
            return new PeriodicWorkRequest.Builder(BGNPendingSubscriptionWorker.class, WAIT_TIME_DEBUG, TimeUnit.MINUTES)
                    .setInitialDelay(WAIT_TIME_DEBUG * 2, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, RETRY_WORKER_TIME, TimeUnit.SECONDS)
                    .build();
        } else {
            return new PeriodicWorkRequest.Builder(BGNPendingSubscriptionWorker.class, WAIT_TIME, TimeUnit.HOURS)
                    .setInitialDelay(WAIT_TIME, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, RETRY_WORKER_TIME, TimeUnit.MINUTES)
                    .build();
        }
    }

    private static void scheduleSubscriptionWorkInternal(final Context context) {
        try {
            // A failure here (WorkManager already initialized) is ignored; scheduling still goes
            // ahead if the getInstance(context) call below succeeds.
            WorkManager.initialize(context, new Configuration.Builder().build());
        } catch (Exception ignored) {
        }

        WorkManager scheduler;
        try {
            // If this throws, nothing is scheduled and no analytics event is sent.
            scheduler = WorkManager.getInstance(context);
        } catch (Exception ignored) {
            return;
        }

        Logger3.verbose(TAG, "Scheduling pending subscription worker.");

        final SharedPreferences preferences = LockingSharedPreferences.getDefaultPrefs(context);
        AppUtils appConfig = AppUtils.config;
        // Debug builds send the schedule event on every call; release builds send it only until
        // doWork has stored WORKER_EVENT_RECORDED.
        if (appConfig.debug) {
            if (preferences.getBoolean(WORKER_EVENT_RECORDED, false)) {
                preferences.edit().remove(WORKER_EVENT_RECORDED).apply();
            }
            // Record the event.
            AnalyticsManager.createEventBuilder(context, "pending_sub_worker_schedule").flushEvents();
        } else if (!preferences.getBoolean(WORKER_EVENT_RECORDED, false)) {
            // Record the event.
            AnalyticsManager.createEventBuilder(context, "pending_sub_worker_schedule").flushEvents();
        }

        scheduler.enqueueUniquePeriodicWork(UNIQUE_WORK_NAME,
                appConfig.debug ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP,
                getRequest());
    }

    /**
     * Called on timeout. It forces the non-success result and makes every guarded callback ignore
     * later events.
     */
    private void markAsFailed() {
        isSuccessfullyCompleted.set(false);
        isAnyFailedToVerify = true;
        isFailed = true;
    }

    /**
     * This method schedules the work if it is the owner process calling. A sub-process may only schedule it
     * when it declares the initialization provider or when the sub-process marker file exists.
     *
     * @param context The context to access necessary functions and fields.
     */
    public static void scheduleWorker(@NonNull Context context) {
        // Guards against null despite the annotation; a null context schedules nothing.
        if (context == null) return;

        AppUtils appConfig = AppUtils.config;
        String packageName = context.getPackageName();
        // Only a process whose name differs from the package name is checked; the main process, or
        // an empty package name, schedules directly.
        if (!TextUtils.isEmpty(packageName) && !AppUtils.getProcessName(context).equals(packageName)) {
            // A sub-process that declares the initialization provider is still allowed to schedule.
            String initializationProviderClass = InitializationProvider.class.getName();
            boolean initProviderFound = false;
            // If the query throws, the provider is treated as found and scheduling proceeds.
            try {
                @SuppressLint("QueryPermissionsNeeded")
                List<ProviderInfo> providerInfo = context.getPackageManager()
                        .queryContentProviders(context.getPackageName(), android.os.Process.myUid(), 0);
                if (providerInfo != null) {
                    for (ProviderInfo provider : providerInfo) {
                        // Matches when the provider name is a substring of the
                        // InitializationProvider class name.
                        if (initializationProviderClass.contains(provider.name)) {
                            initProviderFound = true;
                            break;
                        }
                    }
                }
            } catch (Exception ignored) {
                // The providers could not be queried; proceed with scheduling.
                initProviderFound = true;
            }

            if (!initProviderFound) {
                // Defaults to true, so an exception while checking still lets scheduling proceed;
                // otherwise the file's existence decides.
                boolean allowSubProcess = true;
                try {
                    allowSubProcess = new File(context.getFilesDir(), "workmanagerpreventsubprocess.txt").exists();
                } catch (Throwable ignored) {
                }

                if (!allowSubProcess) {
                    Logger3.log(TAG, "scheduleWorker has called from a sub-process and initialization is not permitted. Returning.");
                    return;
                }
            }

        }

        AppUtils.runStartupTask(new StartupTask(context, 10), false);
    }

    @SuppressLint("ApplySharedPref")
    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Logger3.verbose(TAG, "Executing subscription worker.");
        // Initialization needs an Application; any other context takes the failure branch below.
        if (getApplicationContext() instanceof Application) {
            Logger3.log(TAG, "Calling purchases manager for initialization.");

            isSuccessfullyCompleted.set(false);

            Application app = ((Application) getApplicationContext());

            // To make sure we are ready to perform work.
            AppUtils.initialize(app);

            // Initialize the purchases.
            PurchasesManager.addPendingWorker(this);
            // Registered before initialize() so that callbacks it triggers already reach this worker.
            PurchasesManager.addSubscriptionListener(this);
            PurchasesManager.initialize(app);

            final SharedPreferences preferences = LockingSharedPreferences.getDefaultPrefs(app);
            if (!preferences.getBoolean(WORKER_EVENT_RECORDED, false)) {
                // Record the event.
                AnalyticsManager.createEventBuilder(app, "pending_sub_worker_execute").flushEvents();
                // commit() writes synchronously, so the flag is persisted before the long wait
                // below; hence the ApplySharedPref suppression.
                preferences.edit().putBoolean(WORKER_EVENT_RECORDED, true).commit();
            }

            // Get the lock wait time. Set to a default value first.
            long elapsedWaitTime = LOCK_WAIT_TIME;
            try {

                // Keyed to the manifest's debuggable flag, not AppUtils.config.debug, so a
                // debuggable build waits only 1 minute.
                elapsedWaitTime = (getApplicationContext()
                        .getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? LOCK_WAIT_TIME_DEBUG : elapsedWaitTime;
            } catch (Exception ignored) {
            }

            long startTime = SystemClock.elapsedRealtime();

            // Wait if and only if we are not already finished our work.
            if (!isSuccessfullyCompleted.get()) {
                synchronized (mLock) {
                    // Rechecked under the lock. notifyAll is also sent under mLock, so a
                    // completion that lands before this point does not cost the full timeout.
                    if (!isSuccessfullyCompleted.get()) {
                        try {
                            // Can return early on notify, on interrupt or on a spurious wakeup;
                            // the outcome is then decided by elapsed time and the flag, not by the
                            // reason for waking.
                            mLock.wait(elapsedWaitTime);
                        } catch (InterruptedException e) {
                            Logger3.error(TAG, "Worker interrupted. Releasing connections and returning retry.", AppUtils.unwrap(e));
                        }
                    }
                }
            }

            // Get the elapsed time.
            long timeElapsed = SystemClock.elapsedRealtime() - startTime;

            // Log the elapsed time.
            Logger3.log(TAG, "Processed pending purchases. Elapsed time: " + getFormattedElapsedTime(timeElapsed));

            // Check for elapsed time.
            if (timeElapsed >= elapsedWaitTime) {
                // Reaching the limit counts as a timeout even if success was set at the last
                // moment, because markAsFailed clears it.
                markAsFailed();
                Logger3.log(TAG, "Will retry this process in another time.");
            }

            // Clear any references from the PurchasesManager.
            clearResources();

            // A wake-up with isAnyFailedToVerify set returns the non-success result without being
            // counted as a timeout.
            if (isSuccessfullyCompleted.get()) {
                return ListenableWorker.Result.success();
            } else {
                return ListenableWorker.Result.retry();
            }
        } else {
            String message = "Application context is not an instance of "
                    + Application.class.getSimpleName()
                    + ". Instead, class is < "
                    + getApplicationContext().getClass()
                    + ">. Subscription worker cannot work, returning failure.";
            Logger3.warn(TAG, message);
            ErrorReporter.report(new IllegalArgumentException(message));
            // This instance is never registered on this path, so the wait normally lasts the full
            // 5 seconds before the failure result.
            synchronized (mLock) {
                try {
                    mLock.wait(5000L);
                } catch (InterruptedException ignored) {
                    Logger3.warn(TAG, "Worker interrupted.");
                }
            }
            return ListenableWorker.Result.failure();
        }
    }

    @Override
    public void onAcknowledgementStarted(int acknowledgementCount) {
        if (!isFailed && AppUtils.config.debug) {
            Logger3.log(TAG, "Acknowledgement process started from worker. Count: " + acknowledgementCount);
        }
    }

    @Override
    public void onPurchasesReady(@NonNull List<Purchase> products) {
        // Guarded callbacks are ignored once the worker has timed out, so late events neither log
        // nor send analytics.
        if (isFailed) return;
        Logger3.log(TAG, "Purchases are ready. Size: " + products.size());
    }

    @Override
    public void onPurchaseVerified(@Nullable Purchase purchaseDetails) {
        if (isFailed) return;
        Logger3.log(TAG, AppUtils.config.debug ? "Purchase is verified. Purchase details: " + purchaseDetails : "Purchase is verified.");
        // A null purchase sends the bare prefix as the event; otherwise only the first SKU is
        // appended.
        AnalyticsManager.createEventBuilder(getApplicationContext(), "purchase_verified_" + (purchaseDetails == null ? "" : purchaseDetails.getSkus().get(0)))
                .flushEvents();
    }

    @Override
    public void onPurchaseNotVerified(@Nullable Purchase purchaseDetails, @Nullable String purchaseData) {
        if (isFailed) return;
        Logger3.log(TAG, AppUtils.config.debug ? "Purchase is not verified. Purchase details: " + purchaseDetails : "Purchase is not verified.");
    }

    @Override
    public void onPurchaseAcknowledged(@Nullable Purchase purchaseDetails) {
        if (isFailed) return;
        Logger3.log(TAG, AppUtils.config.debug ? "Purchase is acknowledged. Purchase details: " + purchaseDetails : "Purchase is acknowledged.");
        AnalyticsManager.createEventBuilder(getApplicationContext(), "purchase_acknowledged_" + (purchaseDetails == null ? "" : purchaseDetails.getSkus().get(0))).flushEvents();
    }

    @Override
    public void onPurchaseNotAcknowledged(@Nullable Purchase purchaseDetails) {
        if (isFailed) return;
        Logger3.log(TAG, AppUtils.config.debug ? "Purchase is not acknowledged. Details: " + purchaseDetails : "Purchase is not acknowledged.");
    }

    @Override
    public void onError(@Nullable Purchase purchaseDetails, int errorCode, @Nullable String errorMessage, @Nullable Exception e) {
        if (isFailed) return;
        String errorDetails = new StringBuilder("Error while trying to acknowledge purchase. Code: ").append(errorCode)
                .append(", message: ").append(errorMessage).toString();
        // The exception is attached to the log only in debug builds.
        Log.d(Logger3.tag(TAG), errorDetails, AppUtils.config.debug ? e : null);

        // Spaces become underscores, so "Network error" gives "Error_worker_Network_error"; an
        // empty or null message falls back to the error code.
        if (!TextUtils.isEmpty(errorMessage))
            AnalyticsManager
                    .createEventBuilder(getApplicationContext(), "Error_worker_" + errorMessage.replaceAll(" ", "_"))
                    .flushEvents();
        else
            AnalyticsManager
                    .createEventBuilder(getApplicationContext(), "Error while trying to acknowledge purchase. Code: " + errorCode)
                    .flushEvents();

        // Any error prevents success for this run, even if the acknowledgements later finish.
        isAnyFailedToVerify = true;
    }

    @Override
    public void onPurchasesUpdated() {
        if (isFailed) return;
        Logger3.log(TAG, "Purchases updated. Has sub: " + PurchasesManager.isShowingAds());

        AnalyticsManager.createEventBuilder(getApplicationContext(), "purchase_updated_with_" + PurchasesManager.isShowingAds()).flushEvents();
    }

    @Override
    public void onNewPurchaseDetected() {
        // Do nothing.
    }

    @Override
    public void onPurchaseStateChanged(PurchaseState oldState, PurchaseState newState) {
        // Do nothing.
    }

    @Override
    public void onPurchasesUpdatedCallback(BillingResult billingResult, List<Purchase> purchases) {
        // Do nothing, we will handle this in onPurchasesUpdated.
    }

    @Override
    public void onPurchaseVerifyCallback(boolean purchaseVerified) {
        // Do nothing.
    }

    @Override
    public void onPurchasesCheckFinished() {
        // Do nothing.
    }

    @Override
    public void onAllAcknowledgementsFinished() {
        if (isFailed) return;
        Logger3.log(TAG, "All acknowledgements are finished, releasing worker.");
        // Success needs all acknowledgements finished with no error reported earlier in this run.
        if (!isAnyFailedToVerify) {
            isSuccessfullyCompleted.set(true);
        }

        // Notifies even on failure, so doWork stops waiting instead of running to the timeout.
        synchronized (mLock) {
            mLock.notifyAll();
        }
    }

    @Override
    public boolean shouldInitializeBillingClient() {
        return true; // We want to initialize the client to fetch some data.
    }

    @Override
    public boolean isListenAllChanges() {
        return false; // We don't need global events.
    }

    @Override
    public boolean isRemoveAllInstances() {
        return false; // We will not care about other instances.
    }
}
