/*
 * Asks Google Play whether an app update is available and, when one is available and immediate
 * updates are allowed, arranges for the immediate update flow to start on the given activity.
 * Results reach the caller through UpdateCheckCallback.onUpdateCheckResult, mostly from tasks
 * posted with AppUtils.post. Two static volatile fields record when a Play response was last
 * handled. While that record is under six hours old, requestUpdateCheck reports false without
 * asking Play. How the popup is deferred depends on the activity type: a pending runnable, a
 * one-shot resume observer, runWhenActive, or running right after the callback.
 */
package com.syvano.core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.syvano.analytics.AnalyticsManager;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import unnamed.AppUtils;
import unnamed.ErrorReporter;
import unnamed.EventTracker;

public abstract class BGNUpdateTracker {
    /**
     * Holds elapsedRealtime at the last recorded check, so wall-clock changes do not affect it; -1
     * means none.
     */
    private static volatile long lastCheckElapsed = -1;
    /**
     * Set by markUpdateChecked for both true and false results from Play, including a failed
     * query; cleared only by reset.
     */
    private static volatile boolean updateChecked;

    /**
     * Defers the whole check to a posted task instead of running it in the caller's current stack.
     */
    static void scheduleUpdateCheck(BGNBaseActivity activity, int code, UpdateCheckCallback registry) {
        AppUtils.post(() -> runUpdateCheck(activity, code, registry));
    }

    public static void requestUpdateCheck(final Activity activity, final int code, final UpdateCheckCallback registry) {
        // The shortcut applies only when a registry is given; with a null registry a fresh record
        // does not stop a new Play query.
        if (isUpdateCheckFresh() && registry != null) {
            AppUtils.post(new Runnable() {
                @Override
                public void run() {
                    if (registry != null) registry.onUpdateCheckResult(false);
                }
            });
            return;
        }

        try {
            Context context = activity.getApplicationContext();
            PackageManager manager = context.getPackageManager();
            String versionName;
            try {
                versionName = manager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // The fallback name is used only as the app_version value of the analytics event.
                versionName = "Unknown-01";
            }

            final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);
            final String finalVersionName = versionName;
            // Both listeners run asynchronously after this method returns. The failure path marks
            // the check as done, so a failed query also suppresses rechecks for six hours.
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(appInfo -> handleUpdateInfo(appUpdateManager, activity, code, finalVersionName, registry, appInfo))
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            notifyUpdateResult(registry, false);
                        }
                    });
        } catch (Exception e) {
            // Synchronous exceptions report false directly on the calling thread and do not mark
            // the check, so the next request queries Play again.
            if (registry != null) {
                registry.onUpdateCheckResult(false);
            }
        }
    }

    /**
     * For example, a check marked at elapsed time 1,000,000 ms stays fresh until 22,600,000 ms;
     * the > 0 test excludes the -1 sentinel.
     */
    public static boolean isUpdateCheckFresh() {
        // A finished check stays valid for six hours.
        return updateChecked && lastCheckElapsed > 0L && SystemClock.elapsedRealtime() < lastCheckElapsed + 21600000L;
    }

    /**
     * After this, the next requestUpdateCheck always reaches Play.
     */
    static void reset() {
        updateChecked = false;
        lastCheckElapsed = -1L;
    }

    private static void runUpdateCheck(BGNBaseActivity activity, int code, UpdateCheckCallback registry) {
        requestUpdateCheck(activity, code, registry);
    }

    private static void handleUpdateInfo(AppUpdateManager appUpdateManager, Activity activity, int code, String versionName, UpdateCheckCallback registry, AppUpdateInfo appInfo) {
        boolean updateAvailable = appInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        boolean isImmediateAllowed = appInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE);

        // Both conditions are required; an update that allows only the flexible type is reported
        // as false.
        if (updateAvailable && isImmediateAllowed) {
            Runnable updatePopup = () -> showUpdatePopup(appUpdateManager, appInfo, activity, code, versionName);

            if (activity instanceof BGNBaseActivity) {
                BGNBaseActivity baseActivity = (BGNBaseActivity) activity;
                // Here the activity keeps the popup runnable itself, and the callback is posted
                // without it.
                if (baseActivity.hasCustomBehavior()) {
                    baseActivity.setPendingRunnable(updatePopup);
                    notifyUpdateResult(registry, true);
                } else {
                    // The popup is queued through runWhenActive only after the registry has
                    // received true.
                    notifyUpdateResultThen(registry, true, () -> runOnActivityReady(baseActivity, updatePopup));
                }
            } else if (activity instanceof ComponentActivity) {
                ComponentActivity componentActivity = (ComponentActivity) activity;
                // Shows the popup on the next resume, then stops observing.
                componentActivity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(LifecycleOwner owner) {
                        updatePopup.run();
                        owner.getLifecycle().removeObserver(this);
                    }
                });
                notifyUpdateResult(registry, true);
            } else {
                // For other activities, the popup runs immediately after the callback, in the same
                // posted task.
                notifyUpdateResultThen(registry, true, updatePopup);
            }
        } else {
            notifyUpdateResult(registry, false);
        }
    }

    private static void runOnActivityReady(BGNBaseActivity activity, Runnable updatePopup) {
        activity.runWhenActive(updatePopup);
    }

    static void handleUpdateStatus(Context context, boolean isThereUpdate) {
    }

    private static void notifyUpdateResult(UpdateCheckCallback registry, boolean result) {
        notifyUpdateResultThen(registry, result, null);
    }

    private static void notifyUpdateResultThen(UpdateCheckCallback registry, boolean result, Runnable afterNotify) {
        // Marking happens before posting, so a request arriving before the task runs already sees
        // a fresh record. When both arguments are null, nothing is posted but the check is still
        // marked.
        markUpdateChecked();
        // The registry and afterNotify run in the same posted task.
        if (registry != null || afterNotify != null) {
            AppUtils.post(new Runnable() {
                @Override
                public void run() {
                    if (registry != null) {
                        registry.onUpdateCheckResult(result);
                    }
                    if (afterNotify != null) {
                        afterNotify.run();
                    }
                }
            });
        }
    }

    private static void markUpdateChecked() {
        updateChecked = true;
        lastCheckElapsed = SystemClock.elapsedRealtime();
    }

    private static void showUpdatePopup(AppUpdateManager manager,
                                        AppUpdateInfo appInfo,
                                        Activity activity,
                                        int code,
                                        String versionName) {
        try {
            // The code becomes the request code that the update flow's result carries back to the
            // activity. The analytics event is sent only if starting the flow did not throw.
            manager.startUpdateFlowForResult(appInfo, AppUpdateType.IMMEDIATE, activity, code);
            EventTracker event = AnalyticsManager.createEventBuilder(activity, "update_popup_view");
            event.addEvent(versionName, "app_version");
            event.flushEvents();
        } catch (Exception e) {
            // Failures are wrapped and reported rather than rethrown, so a failed popup leaves the
            // recorded check in place.
            ErrorReporter.report(new Exception("Exception while calling update popup. Check cause for details.", e));
        }
    }
}
