/*
 * Dispatches a deferred action by kind. run casts the single target to the type its kind expects,
 * so a kind paired with the wrong target fails with ClassCastException. The kinds cover SDK and
 * library hooks, and activity recreation through androidx internals reached by reflection. They
 * also cover draining queued callbacks once an activity is available, reporting app-start traces,
 * three countdown latches of the same shape, and noisy-audio handling. The rest handle
 * subscription and backup work, and committing preferences followed by a delayed cross-process
 * broadcast.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.syvano.manifest.backupagent.BGNBackupAgent;
import com.syvano.purchases.BGNVerifyDialog;
import com.syvano.purchases.SubscriptionsBaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.media.B0;
import com.mobilefuse.sdk.AdRendererContainer;
import com.mobilefuse.sdk.internal.AdRefresher;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.unity3d.services.banners.BannerView;
import com.belrivia.atom.sdk.models.config.signals.sensors.AbstractSensorManager;
import com.belrivia.atom.sdk.network.AtomFileUploader;

import io.bidmachine.AdCridThreadHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import android.content.BroadcastReceiver;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs one of several unrelated actions on a target, chosen by kind.
 */
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run and must match the runtime type of target.
     */
    public final int kind;
    /**
     * Single argument shared by every kind. Its expected type differs per kind: an Activity for 1,
     * a List for 20, a Collection for 23, a PurchaseEvent for 26, and so on.
     */
    public final Object target;

    public RunnableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Counts down; completes at zero and fails once the count goes negative.
    private void countDownCallback() {
        final CountDownCallback callback = (CountDownCallback) target;
        // The check, decrement and completion run under the callback's lock, so two countdowns
        // racing here cannot both reach the completion branch.
        synchronized (callback.lock) {
            // Once finished, later countdowns are ignored and do not push remaining further down.
            if (callback.finished) {
                return;
            }
            callback.remaining--;
            // Starting from 2, the first call leaves 1 and returns, and the second reaches 0 and
            // completes. Starting from 0, the single call reaches -1 and fails with
            // IllegalStateException.
            if (callback.remaining > 0) {
                return;
            }
            if (callback.remaining < 0) {
                callback.fail(new IllegalStateException());
            } else {
                callback.complete();
            }
        }
    }

    /**
     * Same countdown rule as countDownCallback, applied to a CountDownTask under its own lock.
     * Kind 12 uses it.
     */
    private void countDownTask() {
        final CountDownTask task = (CountDownTask) target;
        synchronized (task.lock) {
            if (task.finished) {
                return;
            }
            task.remaining--;
            if (task.remaining > 0) {
                return;
            }
            if (task.remaining < 0) {
                task.fail(new IllegalStateException());
            } else {
                task.complete();
            }
        }
    }

    /**
     * Same body as countDownCallback and used by kind 13, while kind 14 uses countDownCallback.
     */
    private void countDownCallbackCopy() {
        final CountDownCallback callback = (CountDownCallback) target;
        synchronized (callback.lock) {
            if (callback.finished) {
                return;
            }
            callback.remaining--;
            if (callback.remaining > 0) {
                return;
            }
            if (callback.remaining < 0) {
                callback.fail(new IllegalStateException());
            } else {
                callback.complete();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AbstractSensorManager.a((AbstractSensorManager) target);
                break;
            case 1:
                final Activity activity = (Activity) target;
                // Nothing is done for an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                // androidx.core's ActivityRecreator is package-private: its static members and its
                // lifecycle callbacks class are reached by reflection.
                final Class<?> recreateHelper = LibraryInternals.classNamed("androidx.core.app.ActivityRecreator");
                final Handler handler = (Handler) LibraryInternals.get(recreateHelper, "mainHandler");
                final Method recreateIfCreatedMethod = (Method) LibraryInternals.get(recreateHelper, "requestRelaunchActivityMethod");
                // From API 28 the platform recreate is used directly. Below that, relaunch is
                // tried only if a performStopActivity method was found, and on API 26 and 27 only
                // if the relaunch method was also found. Otherwise control drops to the plain
                // recreate at the end.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                } else if ((Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27
                        || recreateIfCreatedMethod != null)
                        && ((LibraryInternals.get(recreateHelper, "performStopActivity3ParamsMethod") != null)
                        || LibraryInternals.get(recreateHelper, "performStopActivity2ParamsMethod") != null)) {
                    Object token;
                    try {
                        // If the activity has no token or no main thread object, relaunch cannot
                        // proceed, so the platform recreate is used instead.
                        token = ((Field) LibraryInternals.get(recreateHelper, "tokenField")).get(activity);
                        if (token == null) {
                            activity.recreate();
                            return;
                        }
                        final Object thread = ((Field) LibraryInternals.get(recreateHelper, "mainThreadField")).get(activity);
                        if (thread == null) {
                            activity.recreate();
                            return;
                        }
                        final Application application = activity.getApplication();
                        final Constructor<?> callbacksConstructor = LibraryInternals.classNamed("androidx.core.app.ActivityRecreator$LifecycleCheckCallbacks").getDeclaredConstructor(Activity.class);
                        callbacksConstructor.setAccessible(true);
                        final Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) callbacksConstructor.newInstance(activity);
                        // The lifecycle check callbacks are registered before any relaunch, and a
                        // task carrying them and the token is posted to the main handler first.
                        application.registerActivityLifecycleCallbacks(callbacks);
                        handler.post(new PairedArgTask(1, callbacks, token));
                        // On API 26 and 27 the relaunch method is invoked on the main thread
                        // object with the token and fixed null, zero and false arguments. Other
                        // releases below 28 reach recreate.
                        final boolean isLegacy = Build.VERSION.SDK_INT == 27
                                || Build.VERSION.SDK_INT == 26;
                        try {
                            if (isLegacy) {
                                recreateIfCreatedMethod.invoke(thread, token, null, null, 0, false, null, null, false, false);
                                return;
                            }
                            activity.recreate();
                            return;
                        } finally {
                            // Posted in finally, so the task holding the application and callbacks
                            // is queued whether the relaunch returns or throws.
                            handler.post(new TaskRunnable(2, application, callbacks));
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Reached when the relaunch preconditions fail or when anything in the reflective
                // path throws, which the empty catch swallows.
                activity.recreate();
                break;
            case 2:
                AdCridThreadHandler.a((AdCridThreadHandler) target);
                break;
            case 3:
                AdRefresher.a((AdRefresher) target);
                break;
            case 4:
                AdRendererContainer.a((AdRendererContainer) target);
                break;
            case 5:
                final SdkState sdkState = (SdkState) target;

                // Pending consumers are drained only once a current activity exists. Without one,
                // they stay queued and waiting is left as it was.
                final Activity hoverActivity = sdkState.currentActivity();
                if (hoverActivity != null) {
                    // waiting is cleared under the lock before draining.
                    synchronized (sdkState.lock) {
                        sdkState.waiting = false;
                    }
                    final LinkedBlockingQueue sq = sdkState.pendingQueue;
                    AppUtils utils = AppUtils.instance;
                    if (sq == null) {
                        break;
                    }

                    try {
                        // Each polled consumer receives the value built for this activity, and
                        // null polls are skipped. A ConcurrentModificationException ends the drain
                        // silently and leaves the rest queued.
                        while (sq.size() > 0) {
                            Consumer t = (Consumer) sq.poll();
                            if (t == null) continue;
                            t.accept(sdkState.forActivity(hoverActivity));
                        }
                    } catch (ConcurrentModificationException ignored) {

                    }
                }
                break;
            case 6:
                AmazonBilling.a((AmazonBilling) target);
                break;
            case 7:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target);
                break;
            case 8:
                AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target);
                break;
            case 9:
                final AppStartTrace target2 = (AppStartTrace) target;
                // AppStartTrace keeps its timers, session and transport private: read by reflection.
                final Timer f0 = (Timer) LibraryInternals.call(target2, "getStartTimerCompat");
                final Timer g0 = (Timer) LibraryInternals.get(target2, "onCreateTime");
                final Timer h0 = (Timer) LibraryInternals.get(target2, "onStartTime");
                final Timer i0 = (Timer) LibraryInternals.get(target2, "onResumeTime");
                // f0 is the start timer, g0 onCreate, h0 onStart and i0 onResume. The root trace spans f0
                // to i0, and the three sub-traces span the consecutive intervals f0 to g0, g0 to h0 and
                // h0 to i0.
                TraceMetric.Builder co = TraceMetric.newBuilder();
                co.setName("_as");

                co.setClientStartTimeUs(f0.getMicros());
                // With f0 at 1000 us, g0 at 1300, h0 at 1450 and i0 at 1600, the root lasts 600 us
                // and the sub-traces last 300, 150 and 150, which sum to the root.
                co.setDurationUs(f0.getDurationMicros(i0));
                // Capacity 3 matches the three sub-traces added below.
                final List m = new ArrayList(3);
                TraceMetric.Builder co2 = TraceMetric.newBuilder();
                co2.setName("_astui");
                co2.setClientStartTimeUs(f0.getMicros());
                co2.setDurationUs(f0.getDurationMicros(g0));
                m.add(co2.build());

                TraceMetric.Builder co3 = TraceMetric.newBuilder();
                co3.setName("_astfd");

                co3.setClientStartTimeUs(g0.getMicros());
                co3.setDurationUs(g0.getDurationMicros(h0));
                m.add(co3.build());

                TraceMetric.Builder co4 = TraceMetric.newBuilder();
                co4.setName("_asti");

                co4.setClientStartTimeUs(h0.getMicros());
                co4.setDurationUs(h0.getDurationMicros(i0));
                m.add(co4.build());

                co.addAllSubtraces(m);
                // The session captured at start is attached before the metric is logged under the
                // foreground-background process state.
                co.addPerfSessions(((PerfSession) LibraryInternals.get(target2, "startSession")).build());
                TransportManager transport = (TransportManager) LibraryInternals.get(target2, "transportManager");

                transport.log(co.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                break;
            case 10:
                final AppForegroundTracker appForegroundTracker = (AppForegroundTracker) target;
                // Listeners are examined only when the tracker reports it is not in the
                // foreground. They are walked from last to first, and the size check guards each
                // index against the list shrinking meanwhile.
                if (!appForegroundTracker.isInForeground()) {
                    final ArrayList listeners = appForegroundTracker.listeners;
                    if (listeners != null) {
                        for (int i = listeners.size() - 1; i >= 0; i--) {
                            if (listeners.size() > i
                                    && listeners.get(i) != null) {
                                ListenerUtils.castListener(listeners.get(i));
                                throw null;
                            }
                        }
                    }
                }
                break;
            case 11:
                ((ListenerWrapper) target).notifyListener();
                break;
            // Kinds 12, 13 and 14 each decrement a latch through a helper above, which defines the
            // zero and negative outcomes.
            case 12:
                countDownTask();
                break;
            case 13:
                countDownCallbackCopy();
                break;
            case 14:
                countDownCallback();
                break;
            case 15:
                AtomFileUploader.c((AtomFileUploader.UploadCallback) target);
                break;
            case 16:
                // media3's AudioBecomingNoisyManager is package-private: its context and receiver are
                // read by reflection.
                final Object events = target;
                final Context globalCtx = (Context) LibraryInternals.get(events, "context");
                final BroadcastReceiver r = (BroadcastReceiver) LibraryInternals.get(events, "receiver");

                // The platform throws IllegalArgumentException for a receiver that is not
                // registered, and it would propagate out of run.
                globalCtx.unregisterReceiver(r);
                break;
            case 17:
                // media3's AudioBecomingNoisyReceiver is package-private: its manager's enabled flag
                // and its listener are reached by reflection.
                final Object value = target;

                // this$0 is the inner receiver's reference to its enclosing manager. Unboxing the
                // flag fails with NullPointerException if the field reads null.
                if ((Boolean) LibraryInternals.get(LibraryInternals.get(value, "this$0"), "isEnabled")) {
                    LibraryInternals.call(LibraryInternals.get(value, "listener"), "onAudioBecomingNoisy");
                }
                break;
            case 18:
                B0.a((B0) target);
                break;
            case 19:
                final Application application = (Application) target;
                final FirebaseAnalytics analytics = FirebaseAnalytics
                        .getInstance(application);
                // Turns off analytics collection for this application's instance, and the null
                // check skips this when no instance is returned.
                if (analytics != null) {
                    analytics.setAnalyticsCollectionEnabled(false);
                }
                break;
            case 20:
                BGNBackupAgent.addSubscriptions((List) target);
                break;
            case 21:
                BGNBackupAgent.putSubscriptionStatusAsync((SubscriptionState) target);
                break;
            case 22:
                BGNBackupAgent.runRestoreFinished((BGNBackupAgent) target);
                break;
            case 23:
                BGNBackupAgent.scheduleRemoveSubscriptionsSync((Collection) target);
                break;
            case 24:
                ((DebugItem) target).onValueChanged();
                break;
            case 25:
                final SubscriptionsBaseActivity target8 = (SubscriptionsBaseActivity) target;
                final LruCache<PurchaseEvent> cache0 = ActivityStack.cache;
                // Without a cache there is nothing to replay. Otherwise cached purchase events are
                // polled and delivered to this activity until the cache is empty, and null entries
                // are skipped. A ConcurrentModificationException ends the drain and leaves the
                // remaining events cached.
                if(cache0 == null) break;

                try {
                    while (cache0.size() > 0) {
                        PurchaseEvent object = cache0.poll();

                        if (object == null) {
                            continue;
                        }

                        object.deliver(target8);
                    }
                } catch (ConcurrentModificationException ignored) {

                }
                break;
            case 26:
                final PurchaseEvent purchaseEvent = (PurchaseEvent) target;
                final LruCache<PurchaseEvent> cache = ActivityStack.cache;
                // The event is delivered at once only to an activity that is returned and ready.
                // Otherwise it goes into the cache, which case 25 later drains to a subscriptions
                // activity.
                final SubscriptionsBaseActivity activity2 = ActivityStack.waitForForeground(2000L);
                if (activity2 != null) {
                    if(activity2.isReady()){
                        purchaseEvent.deliver(activity2);
                    }else{
                        cache.add(purchaseEvent);
                    }
                } else {
                    cache.add(purchaseEvent);
                }
                break;
            case 27:
                LockingPrefsEditor lockingPrefsEditor = ((EditorCommitTask) target).editor;
                boolean ok = lockingPrefsEditor.delegate.commit();
                // A broadcast is scheduled only after a successful commit and while the owning
                // preferences are flagged as scheduled.
                if (ok
                        && lockingPrefsEditor.owner.scheduled) {
                    final MultiProcessBroadcastSender multiProcSender = MultiProcessBroadcastSender.instance;
                    final LockingSharedPreferences prefs = lockingPrefsEditor.owner;
                    // getClass() here only forces a NullPointerException if the sender instance is
                    // null.
                    multiProcSender.getClass();
                    if (!prefs.scheduled) {
                        break;
                    }
                    final String prefsName = prefs.name;
                    multiProcSender.rescheduleSend(prefsName, true);

                    // Broadcast is sent two seconds from now
                    final ScheduledFuture<?> scheduledFuture = multiProcSender.executor.schedule(new SenderTask(1, multiProcSender, prefsName), 2L, TimeUnit.SECONDS);

                    // Records the future and the elapsed realtime at scheduling, keyed by the
                    // preferences name.
                    multiProcSender.pendingSends.put(prefsName, PendingSend.of(scheduledFuture, SystemClock.elapsedRealtime()));
                    Log.d("BGNMultiProcessBroadcastSender", "Sending broadcast for multi process preferences with name: " + prefsName);
                }
                break;
            case 28:
                BGNVerifyDialog target1 = (BGNVerifyDialog) target;
                target1.dismissSafely();
                break;
            // Every unlisted kind, including negative values, is treated as a banner view target.
            default:
                BannerView.a((BannerView) target);
                break;
        }
    }
}
