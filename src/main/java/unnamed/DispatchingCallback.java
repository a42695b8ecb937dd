/*
 * Packs many unrelated callbacks into one class. Each instance holds a kind number, a target and
 * an argument, and the interface method that gets called, together with kind, picks the branch to
 * run. Each branch casts target and argument to the types it needs, so an instance built with the
 * wrong pair fails with a ClassCastException only when it is called. Several methods, such as
 * perform, onCanceled and both then methods, ignore kind entirely. The branches cover formatted
 * values and ad calls, media format updates and event delivery, database work, shared preference
 * bookkeeping, Remote Config continuations, animator cancellation and upload completion.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.explorestack.protobuf.MessageOrBuilder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.belrivia.atom.sdk.Atom;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.database.DatabaseManager;
import com.belrivia.atom.sdk.database.History;
import com.belrivia.atom.sdk.models.AccelerometerDBModel;
import com.belrivia.atom.sdk.models.FlushTable;
import com.belrivia.atom.sdk.models.GyroscopeDBModel;
import com.belrivia.atom.sdk.models.config.ConfigCohort;
import com.belrivia.atom.sdk.models.config.Configuration;
import com.belrivia.atom.sdk.network.AtomFileUploader;
import com.belrivia.atom.sdk.network.AtomUploadError;
import com.belrivia.atom.sdk.rules.matchers.AppsBasedClassificationIdentity;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;
import com.belrivia.atom.sdk.zip.ArchiveDBHandler;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkConfig;

import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DispatchingCallback implements TaskExecutor, AtomFileUploader.UploadCallback, AtomConsumer, FileLockAction, PairConsumer, SuccessContinuation, Continuation, ValueSupplier, ListenerSet.IterationFinishedEvent, ListenerSet.Event, EventReceiver, EventInvoker, EventDispatcher, CancelListener {
    /**
     * Only the methods that switch on kind read it. Each of those switches sends any value it does
     * not list, including negatives, to its default branch.
     */
    public final int kind;
    /**
     * What target means depends on the branch. It is cast again on each call and never changes
     * after construction.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final Object get() {
        // Kinds 0 to 6 and 12 have their own cases. Kinds 7 to 11 and any other value fall to the
        // default, which needs argument to be a BidMachineAd and target to be a String.
        switch (this.kind) {
            case 0:
                // For example, target "Config" with a message gives "[Config] " followed by the
                // ProtoPrinter text of that message.
                return String.format("[%s] %s", (String) target, ProtoPrinter.print((MessageOrBuilder) argument));
            case 1:
                return AdRequest.l((NetworkConfig) argument, (String) target);
            case 2:
                return AdRequest.a((String) target, (Double) argument);
            case 3:
                return AdResponseAdProcessCallback.g((AdRequest2) target, (AdErrorCode) argument);
            case 4:
                return AdResponseAdProcessCallback.l((AdRequest2) target, (AdResponse) argument);
            case 5:
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) target, (AdResponse) argument);
            case 6:
                return ApiRequest.a((Throwable) target, (URLConnection) argument);
            case 12:
                return BidMachine.f((String) target, (List) argument);
            default:
                return BidMachineAd.a((BidMachineAd) argument, (String) target);
        }
    }

    @Override
    public final void invoke(Object value) {
        Object argument = this.argument;
        Object target = this.target;
        // Kind 24 hands the work to MediaMetricsListener. Kind 25 and the default branch repeat
        // the same steps by hand on the telemetry and metrics collectors.
        switch (this.kind) {
            case 24: {
                AnalyticsListener.EventTime ad = (AnalyticsListener.EventTime) target;
                MediaLoadData callback = (MediaLoadData) argument;
                // MediaMetricsListener keeps its pending format updates private; its own
                // onDownstreamFormatChanged does this work. Nothing is recorded when the event time
                // has no mediaPeriodId, and a null format throws before any update is stored. Track
                // types 0 and 2 share the video slot, 1 is audio and 3 is text; any other type is
                // dropped. Each store replaces the previous pending update for that slot.
                ((MediaMetricsListener) (AnalyticsListener) value).onDownstreamFormatChanged(ad, callback);
                return;
            }
            case 25: {
                TelemetryEventTime ad2 = (TelemetryEventTime) target;
                TelemetryLoadData callback2 = (TelemetryLoadData) argument;
                TelemetryCollector collector2 = (TelemetryCollector) (TelemetryListener) value;
                TelemetryPeriodId settingsStore = ad2.periodId;
                // Without a period id there is no session to attach the update to, so the event is
                // dropped.
                if (settingsStore != null) {
                    Object empty = LockFile.EMPTY;
                    DrmInitData2 drmInitData2 = callback2.format;
                    // A null format throws here, before the session lookup, so nothing is stored
                    // for it.
                    drmInitData2.getClass();
                    TelemetrySessionManager sessionManager2 = collector2.sessionManager;
                    TelemetryTimeline timeline2 = ad2.timeline;
                    settingsStore.getClass();
                    // The session id comes from the collector's session manager for this timeline
                    // and period.
                    String d2 = sessionManager2.getSessionId(timeline2, settingsStore);
                    LockFile track2 = new LockFile(false, drmInitData2, d2);
                    int trackType2 = callback2.trackType;
                    // The slot rule is the same as for kind 24: the new update replaces the
                    // pending one for video, audio or text, and any other track type stores
                    // nothing.
                    switch (trackType2) {
                        case 0:
                        case 2:
                            collector2.pendingVideoUpdate = track2;
                            return;
                        case 1:
                            collector2.pendingAudioUpdate = track2;
                            return;
                        case 3:
                            collector2.pendingTextUpdate = track2;
                            return;
                    }
                    return;
                }
                return;
            }
            default: {
                MetricsEventTime ad3 = (MetricsEventTime) target;
                MetricsLoadData callback3 = (MetricsLoadData) argument;
                MetricsCollector collector3 = (MetricsCollector) (MetricsListener) value;
                MetricsPeriodId adItem = ad3.periodId;
                // Same flow as kind 25, applied to the MetricsCollector's pending fields.
                if (adItem != null) {
                    Object empty = MetricsFormatUpdate.EMPTY;
                    MetadataFormat metadataFormat = callback3.format;
                    metadataFormat.getClass();
                    MetricsSessionManager sessionManager3 = collector3.sessionManager;
                    MetricsTimeline timeline3 = ad3.timeline;
                    adItem.getClass();
                    String c = sessionManager3.getSessionId(timeline3, adItem);
                    // The update is built from the format and the session id, with 12 passed as
                    // given; track types 0 and 2 again share the video slot.
                    MetricsFormatUpdate track3 = new MetricsFormatUpdate(12, metadataFormat, c);
                    int trackType3 = callback3.trackType;
                    switch (trackType3) {
                        case 0:
                        case 2:
                            collector3.pendingVideoUpdate = track3;
                            return;
                        case 1:
                            collector3.pendingAudioUpdate = track3;
                            return;
                        case 3:
                            collector3.pendingTextUpdate = track3;
                            return;
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void execute() {
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 19 and 20 hand a sensor model to DatabaseManager. Every other kind is treated as a
        // periodic flush.
        switch (this.kind) {
            case 19:
                DatabaseManager.Q((DatabaseManager) target, (AccelerometerDBModel) argument);
                break;
            case 20:
                DatabaseManager.b((DatabaseManager) target, (GyroscopeDBModel) argument);
                break;
            default:
                // Here target is a DispatchTask whose third element goes to DatabaseManager.S. The
                // result of that call runs the flush table's SQL.
                DispatchTask task = (DispatchTask) target;
                FlushTable flushTable = (FlushTable) argument;
                // query() is called again for the log line, so it must give the same text both
                // times. If execSQL throws, nothing is logged.
                DatabaseManager.S((DatabaseManager) task.third).execSQL(flushTable.query());
                AtomLogger.infoLog("DatabaseManager", "Executed periodic flush query: " + flushTable.query());
        }
    }

    /**
     * Every Throwable is passed to CrashShieldHandler.handleThrowable and never reaches the
     * caller. Nothing runs once ActivationLogger is marked as crashing.
     */
    public final void logAppActivation() {
        FetchedAppSettings settings = (FetchedAppSettings) argument;
        final String identifier = (String) target;
        if (CrashShieldHandler.isObjectCrashing(ActivationLogger.class)) {
            return;
        }
        try {
            // A null settings object counts as disabled, so nothing is submitted.
            final boolean enabledForApp = settings != null && settings.getAutomaticLoggingEnabled();
            com.facebook.FacebookSdk sdk = com.facebook.FacebookSdk.INSTANCE;
            com.facebook.UserSettingsManager manager = com.facebook.UserSettingsManager.INSTANCE;
            boolean autoLogEnabled;
            // When UserSettingsManager is flagged as crashing, auto-logging is treated as off and
            // is not queried.
            if (!CrashShieldHandler.isObjectCrashing(com.facebook.UserSettingsManager.class)) {
                try {
                    autoLogEnabled = com.facebook.UserSettingsManager.getAutoLogAppEventsEnabled();
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, com.facebook.UserSettingsManager.class);
                    autoLogEnabled = false;
                }
            } else {
                autoLogEnabled = false;
            }
            // Both the app settings and the user setting must allow logging.
            if (enabledForApp && autoLogEnabled) {
                final ActivationLogger logger = ActivationLogger.INSTANCE;
                if (CrashShieldHandler.isObjectCrashing(logger)) {
                    return;
                }
                try {
                    if (ActivationLogger.started) {
                        return;
                    }
                    // The static started flag is set before the task is submitted. Any later call
                    // therefore returns early, even if the submission itself threw.
                    ActivationLogger.started = true;
                    // ActivationTask gets the identifier and 0 and is handed to the SDK executor.
                    com.facebook.FacebookSdk.getExecutor().execute(new ActivationTask(identifier, 0));
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, logger);
                }
            }
        } catch (Throwable th2) {
            CrashShieldHandler.handleThrowable(th2, ActivationLogger.class);
        }
    }

    @Override
    public final void accept2(Object obj, Object obj2) {
        Object argument = this.argument;
        LockingSharedPreferences nVar = (LockingSharedPreferences) this.target;
        // Kind 10 records a written key in the snapshot and updates that key's state. Every other
        // kind compares the new value with the stored one and notifies listeners.
        switch (this.kind) {
            case 10: {
                HashMap burlProcessors = (HashMap) argument;
                String str = (String) obj;
                String str2 = nVar.name;
                Integer zero = 0;
                // openedPrefs maps a preferences name to a map from key to an integer state. A
                // missing name or a missing key counts as state 0.
                Map openedPrefs = LockingSharedPreferences.openedPrefs;
                int intValue;
                if (!openedPrefs.containsKey(str2)) {
                    intValue = 0;
                } else {
                    Object values = openedPrefs.get(str2);
                    if (values == null) {
                        // When a name is present but maps to null, an empty map is stored for it,
                        // so later lookups for that name find a map.
                        values = new HashMap<>(0);
                        openedPrefs.put(str2, values);
                    }
                    Integer state = (Integer) ((Map) values).get(str);
                    intValue = state == null ? zero : state;
                }
                // State 0 only records the value in the snapshot. State 1 records it and then
                // settles the key's state. Any other state, such as 2, leaves both untouched.
                if (intValue == 0) {
                    nVar.snapshot.put(str, obj2);
                } else if (intValue == 1) {
                    nVar.snapshot.put(str, obj2);
                    // For example, in state 1, if burlProcessors has no entry for the key, the
                    // default 0 is used and the key's state entry is removed. A non-zero count
                    // sets the state to 2 instead.
                    if (((Integer) AppUtils.getOrDefault(burlProcessors, str, zero)).intValue() == 0) {
                        Object map2 = openedPrefs.get(str2);
                        if (map2 == null) {
                            map2 = new HashMap<>(0);
                            openedPrefs.put(str2, map2);
                        }
                        ((Map) map2).remove(str);
                    } else {
                        Object map3 = openedPrefs.get(str2);
                        if (map3 == null) {
                            map3 = new HashMap<>(0);
                            openedPrefs.put(str2, map3);
                        }
                        ((Map) map3).put(str, 2);
                    }
                }
                return;
            }
            default: {
                // argument maps keys to their previous values, and a key missing from it reads as
                // null.
                Map map4 = (Map) argument;
                String str3 = (String) obj;
                Object orDefault = map4.get(str3);
                // Listeners hear about the key only when the new value differs from the stored one
                // under AppUtils.areEqual. They receive the stored value, the preferences name and
                // the key.
                if (!AppUtils.areEqual(obj2, orDefault)) {
                    LockingSharedPreferences.notifyListeners(orDefault, nVar.name, str3);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        Object argument = this.argument;
        Object target = this.target;
        // Kinds 8 and 16 have their own cases. Every other kind calls ConfigCohort.a with target
        // as the consumer.
        switch (this.kind) {
            case 8:
                Atom.s((Configuration) target, (Context) argument, (History) obj);
                return;
            case 16:
                ConfigCohort.b((ConfigCohort) target, (AtomConsumer) argument, (Boolean) obj);
                return;
            default:
                ConfigCohort.a((AtomConsumer) target, (AppsBasedClassificationIdentity) argument, (Boolean) obj);
                return;
        }
    }

    @Override
    public Object perform() {
        // Ignores kind. Opens, through the Context in argument, the preferences whose name comes
        // from target, using mode 4.
        LockingSharedPreferences preferences = (LockingSharedPreferences) this.target;
        return ((Context) argument).getSharedPreferences(preferences.name, 4);
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        // Ignores kind. target must be a DefaultAnalyticsCollector and listener a
        // MediaMetricsListener, or the casts throw.
        DefaultAnalyticsCollector dispatcher = (DefaultAnalyticsCollector) this.target;
        Player player = (Player) this.argument;
        AnalyticsListener statsListener = (AnalyticsListener) listener;
        // eventTimes is private to DefaultAnalyticsCollector, so it is read by reflection.
        AnalyticsListener.Events events = new AnalyticsListener.Events(flags, (SparseArray) LibraryInternals.getDeclared(DefaultAnalyticsCollector.class, "eventTimes", dispatcher));
        ((MediaMetricsListener) statsListener).onEvents(player, events);
    }

    @Override
    public void dispatchEvents(Object listener, MetricsFlags flags) {
        // Ignores kind. Builds a MetricsEvents that holds the flags and only the event times for
        // flags that are set.
        MetricsDispatcher dispatcher = (MetricsDispatcher) this.target;
        MetricsPlayer player = (MetricsPlayer) this.argument;
        MetricsListener metricsListener = (MetricsListener) listener;
        Object empty = MetricsEvents.EMPTY;
        SparseArray eventTimes = dispatcher.eventTimes;
        MetricsEvents events = new MetricsEvents();
        events.flags = flags;
        SparseBooleanArray values = flags.values;
        int size = values.size();
        SparseArray array = new SparseArray<>(size);
        // For example, flags holding 3 and 7 copy the eventTimes entries for 3 and 7 into a new
        // array of capacity 2.
        for (int i = 0; i < values.size(); i++) {
            int flag = flags.get(i);
            MetricsEventTime eventTime = (MetricsEventTime) eventTimes.get(flag);
            // A set flag with no recorded event time throws a NullPointerException here, so the
            // dispatcher must already hold an event time for every flag.
            eventTime.getClass();
            array.append(flag, eventTime);
        }
        events.eventTimes = array;
        ((MetricsCollector) metricsListener).onEvents(player, events);
    }

    @Override
    public void deliverEvents(Object listener, TelemetryFlags flags) {
        TelemetryDispatcher dispatcher = (TelemetryDispatcher) this.target;
        TelemetryPlayer player = (TelemetryPlayer) this.argument;
        TelemetryListener telemetryListener = (TelemetryListener) listener;
        // Unlike dispatchEvents, the dispatcher's whole eventTimes array is handed to
        // TelemetryEvents as is, with no filtering here.
        TelemetryEvents events = new TelemetryEvents(flags, dispatcher.eventTimes);
        ((TelemetryCollector) telemetryListener).onEvents(player, events);
    }

    @Override
    public void onCanceled() {
        Animator animator = (Animator) this.target;
        androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) this.argument;
        // The animator is ended before the log check, so it is ended whether or not logging is
        // enabled.
        animator.end();
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public void onComplete(AtomUploadError error) {
        // Ignores kind. target and argument go to ArchiveDBHandler.c together with the error.
        ArchiveDBHandler.c((ArchiveDBHandler) target, (AtomConsumer) argument, error);
    }

    @Override
    public Object then(Task task) {
        // Records the outcome of a fetch in the metadata client. Every path returns the same task,
        // so the chain continues with the original result.
        ConfigFetchHandler handler = (ConfigFetchHandler) this.target;
        Date fetchTime = (Date) this.argument;
        if (task.isSuccessful()) {
            // The metadata client, its lock and its preferences are private to Remote Config, so
            // they are read by reflection.
            ConfigMetadataClient store = (ConfigMetadataClient) LibraryInternals.getDeclared(ConfigFetchHandler.class, "frcMetadata", handler);
            synchronized (LibraryInternals.getDeclared(ConfigMetadataClient.class, "frcInfoLock", store)) {
                // Status -1 and the fetch time are written under frcInfoLock, so readers holding
                // that lock never see one without the other.
                ((SharedPreferences) LibraryInternals.getDeclared(ConfigMetadataClient.class, "frcMetadata", store)).edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
                return task;
            }
        }
        // A failed task with no exception, such as a canceled one, leaves the metadata untouched.
        Exception exception = task.getException();
        if (exception == null) {
            return task;
        }
        // Throttling and other failures are recorded by separate private methods, which are called
        // by reflection with no arguments.
        boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
        ConfigMetadataClient store = (ConfigMetadataClient) LibraryInternals.getDeclared(ConfigFetchHandler.class, "frcMetadata", handler);
        if (throttled) {
            LibraryInternals.callDeclared(ConfigMetadataClient.class, "updateLastFetchAsThrottled", store, new Class[0]);
            return task;
        }
        LibraryInternals.callDeclared(ConfigMetadataClient.class, "updateLastFetchAsFailed", store, new Class[0]);
        return task;
    }

    @Override
    public Task then(Object result) throws Exception {
        // Ignores the incoming result. The cache's stored task is replaced, under the cache's own
        // monitor, by a completed task holding argument's container, and a second completed task
        // with that same container is returned.
        ConfigCacheClient store = (ConfigCacheClient) this.target;
        ConfigContainer snapshot = (ConfigContainer) this.argument;
        synchronized (store) {
            // cachedContainerTask is private to ConfigCacheClient, so it is set by reflection.
            LibraryInternals.setDeclared(ConfigCacheClient.class, "cachedContainerTask", store, Tasks.forResult(snapshot));
        }
        return Tasks.forResult(snapshot);
    }

    /**
     * This constructor takes kind first. The other constructor takes argument, a String target and
     * kind, in that order, and sets the same three fields.
     */
    public DispatchingCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public DispatchingCallback(Object argument, String target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
