/*
 * Broadcasts inside the app's own package that a named multi-process preferences file changed.
 * Each broadcast carries the sending process name and a bundle of keys to ignore. The constructor
 * registers a receiver for the same action string. rescheduleSend cancels a pending delayed send.
 * It then either sends at once, when at least 10 s of waiting has built up, or adds the time just
 * waited to lastSendTimes. sendPreferences builds and sends the intent and clears the waited time
 * on success. initialize keeps a single shared instance.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Sends broadcasts announcing changes of multi-process preferences.
 */
public final class MultiProcessBroadcastSender {

    private static final String TAG = "BGNMultiProcessBroadcastSender";
    /**
     * Shared sender created lazily by initialize; null until then.
     */
    public static MultiProcessBroadcastSender instance;
    /**
     * Delayed broadcasts to be sent.
     */
    public final Map pendingSends = StringUtils2.newMap();
    /**
     * Names whose restore (DispatchTask3 kind 0) is queued; the task removes its name when done.
     */
    public final Map pendingRestores = StringUtils2.newMap();
    /**
     * Time already waited per preference name, in milliseconds.
     */
    public final Map lastSendTimes = StringUtils2.newMap();
    /**
     * One background thread, so scheduled tasks run one at a time.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory("BGNMultiProcessBroadcastSender" + "-mpbe"));
    public final String prefsChangedAction;
    public final Context context;
    public final String processName;

    public MultiProcessBroadcastSender(Context context) {
        this.context = context;
        processName = AppUtils.getProcessName(context);
        // Derived from the package name, so the registered receiver and sendPreferences use the
        // same action.
        prefsChangedAction = context.getPackageName() + "_MULTI_PREFS_CHANGED";
        BroadcastReceiver onProcessSettingsChanged = new com.facebook.internal.d(this, 4);
        IntentFilter filter = new IntentFilter(prefsChangedAction);
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // cannot reach it. Older versions register without a flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                    onProcessSettingsChanged, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(onProcessSettingsChanged, filter);
        }
    }

    /**
     * Creates the shared sender if it does not exist yet.
     *
     * @param context any context from your App / Activity
     */
    public static void initialize(Context context) {
        if (instance == null) {
            // Uses the application context when there is one, so the long-lived sender does not
            // keep the caller's context. Otherwise it falls back to the given context.
            instance = new MultiProcessBroadcastSender(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /**
     * Does nothing if no send is pending for prefsName or its future is null. Otherwise it removes
     * and cancels that send before deciding whether to send now or just record the wait.
     */
    public final void rescheduleSend(final String prefsName, final boolean scheduleForDelay) {
        PendingSend nativeHolder = (PendingSend) pendingSends.remove(prefsName);
        if (nativeHolder != null) {
            Future s = (Future) nativeHolder.future;
            if (s != null) {
                s.cancel(true);
                Long sendTime = (Long) AppUtils.getOrDefault(lastSendTimes, prefsName, 0L);
                // Example: 12000 ms already waited sends immediately. With 4000 ms waited and 3000
                // ms since this send started, scheduleForDelay stores 7000.
                if (sendTime >= 10000L) {
                    String json = CommonUtils.startMessage(sendTime, "Detected past time for preference ", prefsName, " with ").append("ms. Sending broadcast immediately.").toString();
                    Log.w(TAG, json);
                    if (sendPreferences(prefsName)) {
                        // The pending entry was removed above, so this nested call finds nothing
                        // and returns.
                        rescheduleSend(prefsName, false);
                    }
                } else if (scheduleForDelay) {
                    lastSendTimes.put(prefsName, sendTime + (SystemClock.elapsedRealtime() - (Long) nativeHolder.startTime));
                }
            }
        }
    }

    public final boolean sendPreferences(final String prefsName) {
        Intent broadcastIntent = new Intent(prefsChangedAction);
        broadcastIntent.setPackage(context.getPackageName());
        broadcastIntent.putExtra("BGNPrefsNameExtra", prefsName);
        broadcastIntent.putExtra("BGNProcessNameExtra", processName);
        // Attach the ignore pref keys
        Bundle pb;
        // With locking off, the fixed mPlaceHolder bundle is sent as the ignored keys.
        if (!LockingSharedPreferences.lockingEnabled.get()) {
            pb = LockingSharedPreferences.mPlaceHolder;
        } else {
            Map ignorePrefs = LockingSharedPreferences.lockingEnabled.get() ? (Map) LockingSharedPreferences.openedPrefs.get(prefsName) : Collections.EMPTY_MAP;
            if (ignorePrefs == null) {
                ignorePrefs = Collections.EMPTY_MAP;
            }
            // Copies openedPrefs into a new map, so merging the opened names below leaves the
            // shared map untouched.
            HashMap ignoreKeys = new HashMap<>(ignorePrefs);
            Map openedNamesForPrefs = (Map) ((Map) LockingSharedPreferences.openedNames).get(prefsName);
            if (openedNamesForPrefs == null) {
                openedNamesForPrefs = Collections.EMPTY_MAP;
            }
            if (openedNamesForPrefs != null) {
                try {
                    // An openedNames entry overwrites an openedPrefs entry with the same key.
                    // Entries with a null key or value are skipped.
                    for (Map.Entry entry : (Set<Map.Entry>) openedNamesForPrefs.entrySet()) {
                        if (entry.getKey() != null) {
                            if (entry.getValue() == null) continue;
                            ignoreKeys.put((String) entry.getKey(), (Integer) entry.getValue());
                        }
                    }
                } catch (ConcurrentModificationException cme) {
                    // keep the entries copied so far
                }
            }
            // Empties the opened names for this preferences file after merging, so the next
            // broadcast carries only names opened later.
            openedNamesForPrefs.clear();
            Bundle b = new Bundle();
            // Only non-null keys with non-null Integer values go into the bundle. A concurrent
            // change stops the copy but keeps what was already put.
            try {
                for (Map.Entry entry : (Set<Map.Entry>) ignoreKeys.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        b.putInt((String) entry.getKey(), (Integer) entry.getValue());
                    }
                }
            } catch (ConcurrentModificationException e) {
                // keep the entries copied so far
            }
            pb = b;
        }
        broadcastIntent.putExtra("BGNExtraPrefsIgnoredKeys", pb);
        try {
            // Send broadcast for multi-process preferences
            context.sendBroadcast(broadcastIntent);
            // Only a successful send resets the waited time. After a failure the time keeps
            // counting toward the 10 s immediate-send threshold.
            lastSendTimes.remove(prefsName);
            Log.d(TAG, "Broadcast with multi process preferences with name : " + prefsName + " sent.");
            return true;
        } catch (Exception e) {
            // Failures are logged only when config.loggingEnabled is set; the caller always gets
            // false.
            if (AppUtils.config.loggingEnabled) {
                Log.e(TAG, "Failed to send broadcast for preference with name " + prefsName, e);
            }
            return false;
        }
    }
}
