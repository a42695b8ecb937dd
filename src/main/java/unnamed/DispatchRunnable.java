/*
 * Runs one deferred action, chosen by primary, with the two objects stored at construction as its
 * arguments. Each case casts secondary and tertiary to the types it needs, so a mismatched pair
 * throws ClassCastException when run is called, not when the object is built. Cases 0 to 28 are
 * listed, and any other primary, negatives included, takes the default branch, the cross-promotion
 * scan. Several cases reach private library fields through LibraryInternals reflection. No state
 * is kept between runs.
 */
package unnamed;

import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.Util;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.android.billingclient.api.BillingResult;
import com.syvano.core.BGNBaseActivity;
import com.syvano.core.BGNUpdateTracker;
import com.syvano.core.UpdateCheckCallback;
import com.syvano.core.provider.CPProvider;
import com.syvano.core.shimmer.ShimmerTextView;
import com.syvano.manifest.BGNSubscriptionActivity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.common.util.concurrent.ListenableFuture;
import com.ironsource.B2;
import com.ironsource.Ce;
import com.ironsource.Fg;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.google.BillingWrapper;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.ng.models.Ad;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the case in run; a value outside 0 to 28 falls to the default branch.
     */
    public final int primary;
    /**
     * First argument of the chosen case. Its required type depends on primary, for example
     * SharedPreferences for 4 or Context for the default branch.
     */
    public final Object secondary;
    /**
     * Second argument of the chosen case. For case 26 it is the ValueProvider, and for case 6 an
     * Intent that may be null.
     */
    public final Object tertiary;

    public DispatchRunnable(int primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (this.primary) {
            case 0: {
            AudioRendererEventListener.EventDispatcher fetcher = (AudioRendererEventListener.EventDispatcher)this.secondary;
            DecoderCounters counters = (DecoderCounters) this.tertiary;
            // acquire and release the lock so the latest values are visible
            synchronized (counters) {}
            // The dispatcher's listener (the player's component listener) is private: reached
            // through reflection. It hands the counters to the player's analytics collector, which
            // sends event 1013 (audio disabled).
            AudioRendererEventListener callback = (AudioRendererEventListener) LibraryInternals.getDeclared(AudioRendererEventListener.EventDispatcher.class, "listener", fetcher);
            int value = Util.SDK_INT;
            callback.onAudioDisabled(counters);
            return;
            }
            // Same steps and types as case 0.
            case 1: {
            AudioRendererEventListener.EventDispatcher state = (AudioRendererEventListener.EventDispatcher)this.secondary;
            DecoderCounters counters = (DecoderCounters) this.tertiary;
            // acquire and release the lock so the latest values are visible
            synchronized (counters) {}
            AudioRendererEventListener holder = (AudioRendererEventListener) LibraryInternals.getDeclared(AudioRendererEventListener.EventDispatcher.class, "listener", state);
            int value = Util.SDK_INT;
            holder.onAudioDisabled(counters);
            return;
            }
            case 2: {
            B2 ad = (B2)this.secondary;
            Map map = (Map)this.tertiary;
            // Cases 2, 3, 15 to 19 and 21 to 23 only cast the pair and pass it, in stored order,
            // to a static method of the library class; any work happens there.
            B2.R(ad, map);
            return;
            }
            case 3: {
            B2 ad = (B2)this.secondary;
            Fg ok = (Fg)this.tertiary;
            B2.M(ad, ok);
            return;
            }
            case 4: {
            SharedPreferences pref1 = (SharedPreferences)this.secondary;
            PrefsChangeEvent event = (PrefsChangeEvent)this.tertiary;
            // apply changes the in-memory value at once and writes to disk in the background, so a
            // read right after this already sees false.
            pref1.edit().putBoolean(event.key, false).apply();
            return;
            }
            case 5: {
            MainActivity activity = (MainActivity)this.secondary;
            Map<String, String> map2 = (Map<String, String>)this.tertiary;
            // The collector gathers entries from map2 through the tagged callback; entries are
            // sent only when it ends up enabled.
            PropertyCollector okk = new PropertyCollector(activity);
            AppUtils.forEach(map2, new TaggedCallback(okk, 14));
            if (okk.enabled) {
                HashMap<String, String> map3 = (HashMap<String, String>)okk.entries;
                if(map3 != null) {
                    // A change to the map during iteration ends the loop through the caught
                    // exception; entries not yet reached are dropped without error.
                    try {
                        for (Map.Entry<String, String> entry : map3.entrySet()) {
                            String lbl = entry.getKey();
                            String cat = entry.getValue();
                            if (lbl != null && cat != null) {
                                // The value goes in as the category and the key as the label, so
                                // an entry screen -> nav tracks category nav with label screen.
                                com.syvano.analytics.AnalyticsManager.trackWithContext((Context) okk.context, cat, lbl);
                            }
                        }
                    } catch (ConcurrentModificationException ignored) {
                    }
                }
            }
            return;
            }
            case 6: {
            DynamicLinksProvider dynamicLink = (DynamicLinksProvider) this.secondary;
            Intent deepLinkIntent = (Intent) this.tertiary;
            DynamicLinksProviderImpl dynamicLinkImpl = (DynamicLinksProviderImpl) dynamicLink;
            // With a null intent the request still goes out, with a null link string, and no
            // stored parcel is looked for.
            String deepLink = deepLinkIntent != null ? deepLinkIntent.getDataString() : null;
            GetLinkCall provider = new GetLinkCall(dynamicLinkImpl.analytics, deepLink);
            // The request is issued before the intent is inspected, so it is sent even when a
            // parcel found below replaces its task.
            Task task = dynamicLinkImpl.api.doWrite(provider);
            if (deepLinkIntent != null) {
                DynamicLinkParcel dynamicLinkDataParcelable =
                        (DynamicLinkParcel)
                                SafeParcelableSerializer.deserializeFromIntentExtra(
                                        deepLinkIntent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkParcel.CREATOR);
                PendingLinkData pendingDynamicLinkData =
                        dynamicLinkDataParcelable != null
                                ? new PendingLinkData(dynamicLinkDataParcelable)
                                : null;
                if (pendingDynamicLinkData != null) {
                    // A link already carried in the intent wins: the listener gets an
                    // already-completed task holding it instead of the request's result.
                    task = Tasks.forResult(pendingDynamicLinkData);
                }
            }
            // The listener is attached to whichever task remains after the check above.
            task.addOnCompleteListener(new OrderingComparator(21));
            return;
            }
            case 7: {
            LicenseChecker checker = (LicenseChecker) this.secondary;
            LicenseListener listener = (LicenseListener) this.tertiary;
            // Listeners are told in both states, with the licensed and signature-error flags read
            // here.
            listener.onLicenseResult(checker.licensed, checker.signatureError);
            return;
            }
            case 8: {
            LicenseChecker checker = (LicenseChecker) this.secondary;
            String eventAction = (String) this.tertiary;
            com.syvano.analytics.AnalyticsManager.createEventBuilder(checker.application, eventAction).flushEvents();
            return;
            }
            case 9: {
            LockingPrefsEditor lockForScheduleIntent = (LockingPrefsEditor) this.secondary;
            Thread currentThread = (Thread) this.tertiary;
            Log.w(
                    "SharedPrefsWrapper",
                    "scheduleLockReleaseFuture: Executing to interrupt the lock thread. Pref name: "
                            + lockForScheduleIntent.prefsName);
            // Interrupting first wakes the lock thread if it is blocked in sleep, wait or join;
            // only then is the release future cancelled with false.
            currentThread.interrupt();
            lockForScheduleIntent.cancelLockReleaseFuture(false);
            return;
            }
            case 10: {
            LockingSharedPreferences loadPrefsRunnable = (LockingSharedPreferences) this.secondary;
            BaseApplication sharedPrefsListener = (BaseApplication) this.tertiary;
            loadPrefsRunnable.createLockFile();
            Map<String, ?> prefs = Collections.emptyMap();
            // The lock file is created in every case. Only when scheduled is set do the listener
            // and an empty map go to the shared executor as TaskRunnable6 kind 17; otherwise
            // nothing more happens.
            if (loadPrefsRunnable.scheduled) {
                LockingSharedPreferences.getExecutor().execute(new TaskRunnable6(17, loadPrefsRunnable, sharedPrefsListener, prefs));
            }
            return;
            }
            case 11: {
            BGNSubscriptionActivity activity = (BGNSubscriptionActivity)this.secondary;
            View submitBtn = (View)this.tertiary;
            // The parent must be a ViewGroup or null, or this cast throws.
            View parent = (ViewGroup)submitBtn.getParent();
            // The distance is negative, so the button moves up. With parent 100 px, button 98 px
            // and a dpToPx result of 6, min(2, 6) gives -2; a missing parent or any zero height
            // uses the full dpToPx result.
            float distance = -(parent != null && parent.getHeight() > 0 && submitBtn.getHeight() > 0
                    ? Math.min(parent.getHeight() - submitBtn.getHeight(), ViewUtils4.dpToPx(activity, 3.0f))
                    : ViewUtils4.dpToPx(activity, 3.0f));
            TranslateAnimation animation = new TranslateAnimation(0.0f, 0.0f, 0.0f, distance);
            // -1 and 2 are Animation.INFINITE and Animation.REVERSE, so the bounce repeats
            // forever: 300 ms up, then 300 ms back.
            animation.setRepeatCount(-1);
            animation.setRepeatMode(2);
            animation.setDuration(300L);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            submitBtn.startAnimation(animation);
            ShimmerAnimator animationHolder = activity.animationHolder;
            View shimmerView = activity.findViewById(
                    R.id.ac_premium_scroll_popular_text_view
            );
            // The bounce above restarts on every run; this check only keeps a second shimmer sweep
            // from starting while one is still running.
            Animator existing = (ObjectAnimator) animationHolder.animator;
            if (existing != null && existing.isRunning()) {
                return;
            }
            // TaskRunnable kind 16 starts the shimmer sweep and keeps its animator in the holder.
            TaskRunnable manager = new TaskRunnable(animationHolder, shimmerView, false, 16);
            // The view with this id must be a ShimmerTextView, or the cast throws.
            ShimmerTextView shimmer = (ShimmerTextView)shimmerView;
            // Before the shimmer is set up, the start waits for its setup callback; after setup it
            // runs now, on this thread.
            if (!shimmer.shimmer.isSetUp) {
                CallbackAdapter cb = new CallbackAdapter(manager, 10);
                shimmer.setAnimationSetupCallback(cb);
            } else {
                manager.run();
            }

            return;
            }
            case 12: {
            BGNBaseActivity activity = (BGNBaseActivity)this.secondary;
            UpdateCheckCallback targetActivity = (UpdateCheckCallback)this.tertiary;
            // The update check is BGNUpdateTracker's: within six hours of the last check the
            // target hears false at once; otherwise the Play update info is queried, an available
            // immediate update is offered with request code 125, and the target hears the outcome.
            // A failure to start the query is reported to the target, not thrown.
            BGNUpdateTracker.requestUpdateCheck(activity, 125, targetActivity);
            return;
            }
            case 13: {
            BGNBaseActivity activity = (BGNBaseActivity)this.secondary;
            TaskRunnable6 job = (TaskRunnable6)this.tertiary;
            // A resumed activity runs the job at once on this thread; otherwise the job waits in
            // eventQueue for the next resume.
            if (activity.resumed) {
                job.run();
                return;
            }
            synchronized (activity.eventQueue) {
                // drop earlier copies so the task is queued only once
                while (activity.eventQueue.remove(job)) {}
                // After the removal loop, the queue holds exactly one copy of job, as judged by
                // equals.
                activity.eventQueue.offer(job);
                return;
            }
            }
            case 14: {
            // media3's BackgroundThreadStateHandler keeps its foreground state and listener private:
            // reached through reflection.
            BackgroundThreadStateHandler<Object> audioFocus = (BackgroundThreadStateHandler<Object>)this.secondary;
            Object contentType = this.tertiary;
            Object oldContentType = LibraryInternals.getDeclared(BackgroundThreadStateHandler.class, "foregroundState", audioFocus);
            // The new state is stored before the listener runs, so the listener sees it. The
            // listener fires only when old and new differ by equals, and the old value must be
            // non-null.
            LibraryInternals.setDeclared(BackgroundThreadStateHandler.class, "foregroundState", audioFocus, contentType);
            boolean equals = oldContentType.equals(contentType);
            if (!equals) {
                // The listener is the player's: it sends the new audio session id to the audio and
                // video renderers, then event 21 to its listeners.
                ((BackgroundThreadStateHandler.StateChangeListener<Object>) LibraryInternals.getDeclared(BackgroundThreadStateHandler.class, "onStateChanged", audioFocus))
                        .onStateChanged(oldContentType, contentType);
            }
            return;
            }
            case 15: {
            BannerView banner = (BannerView)this.secondary;
            Ad ad = (Ad)this.tertiary;
            BannerView.o(banner, ad);
            return;
            }
            case 16: {
            BiddingBaseManager manager = (BiddingBaseManager)this.secondary;
            BiddingSignals signals = (BiddingSignals)this.tertiary;
            BiddingBaseManager.a(manager, signals);
            return;
            }
            case 17: {
            BiddingBaseManager manager = (BiddingBaseManager)this.secondary;
            String placement = (String)this.tertiary;
            BiddingBaseManager.b(manager, placement);
            return;
            }
            case 18: {
            BillingResult billingResult = (BillingResult)this.secondary;
            BillingWrapper billingWrapper = (BillingWrapper)this.tertiary;
            BillingWrapper.d(billingResult, billingWrapper);
            return;
            }
            case 19: {
            Function1 function1 = (Function1)this.secondary;
            PurchasesError purchasesError = (PurchasesError)this.tertiary;
            BillingWrapper.e(function1, purchasesError);
            return;
            }
            case 20: {
            CPProvider cpProvider = (CPProvider)this.secondary;
            Context context = (Context)this.tertiary;
            // Waiters on cpProvider.lock are woken in finally, so they are released whether the
            // database opened or the open failed.
            Object databaseLock = cpProvider.lock;
            synchronized (databaseLock) {
                try {
                    cpProvider.database = new com.syvano.core.provider.DatabaseHelper(context).getWritableDatabase();
                } catch (Exception e2) {
                    Log.e("CPProvider", "onCreate: Failed to create database.", e2);
                    // A failure is recorded in initFailed. In strict mode the error is also
                    // rethrown, wrapped, but only after finally has notified the waiters.
                    cpProvider.initFailed = true;
                    if (AppUtils.config.strictMode) {
                        throw new RuntimeException(e2);
                    }
                } finally {
                    cpProvider.lock.notifyAll();
                }
            }
            return;
            }
            case 21: {
            Ce ce = (Ce)this.secondary;
            com.ironsource.qe current = (com.ironsource.qe)this.tertiary;
            Ce.h(ce, current);
            return;
            }
            case 22: {
            com.ironsource.xe je = (com.ironsource.xe)this.secondary;
            Ce ce = (Ce)this.tertiary;
            Ce.d(je, ce);
            return;
            }
            case 23: {
            com.ironsource.ue ie = (com.ironsource.ue)this.secondary;
            com.ironsource.qe internal = (com.ironsource.qe)this.tertiary;
            Ce.f(ie, internal);
            return;
            }
            case 24: {
            String event = (String) this.secondary;
            Bundle params = (Bundle)this.tertiary;
            // Nothing is logged while the crash shield marks CodelessLoggingEventListener as
            // crashing. A throw from logging goes to handleThrowable instead of propagating.
            if (!CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener.class)) {
                try {
                    // getClass acts as a null check: a null event throws here, and the exception
                    // goes to handleThrowable, so nothing is logged.
                    event.getClass();
                    Context context = com.facebook.FacebookSdk.getApplicationContext();
                    // A new logger is built for each event, from the SDK's application context
                    // with a null second argument.
                    InternalAppEventsLogger logger = new InternalAppEventsLogger(context, null);
                    logger.logEvent(event, params);
                } catch (Throwable t) {
                    CrashShieldHandler.handleThrowable(t, CodelessLoggingEventListener.class);
                }
            }
            return;
            }
            case 25: {
            // p is firebase-components' OptionalProvider, a package-private class: its fields are
            // reached through reflection.
            Object p = this.secondary;
            com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider) this.tertiary;
            Class<?> optionalProvider = p.getClass();
            // A delegate that is still the static EMPTY_PROVIDER means no provider has been set
            // yet; the comparison is by identity.
            if (LibraryInternals.getDeclared(optionalProvider, "delegate", p) == LibraryInternals.getDeclared(optionalProvider, "EMPTY_PROVIDER", null)) {
                com.google.firebase.inject.Deferred.DeferredHandler onSetListener;
                synchronized (p) {
                    onSetListener = (com.google.firebase.inject.Deferred.DeferredHandler) LibraryInternals.getDeclared(optionalProvider, "handler", p);
                    // The handler is cleared and the delegate set together under the provider's
                    // lock, so the swap happens once. The saved handler is called after the lock
                    // is released.
                    LibraryInternals.setDeclared(optionalProvider, "handler", p, null);
                    LibraryInternals.setDeclared(optionalProvider, "delegate", p, provider);
                }
                onSetListener.handle(provider);
                return;
            }

            // Any later call finds the delegate already replaced and ends up here.
            Preconditions2.fail("provide() can be called only once.");
            return;
            }
            case 26: {
            LazySetSupplier lazySetSupplier = (LazySetSupplier) this.secondary;
            ValueProvider provider = (ValueProvider) this.tertiary;
            // Under the supplier's lock, providers wait in pendingProviders until resolvedSet
            // exists. After that, each provider's value is fetched at once, still under the lock,
            // and added directly.
            synchronized (lazySetSupplier) {
                if (lazySetSupplier.resolvedSet == null) {
                    lazySetSupplier.pendingProviders.add(provider);
                } else {
                    lazySetSupplier.resolvedSet.add(provider.getValue());
                }
            }
            return;
            }
            case 27: {
            List<ConstraintListener<Object>> listeners = (List<ConstraintListener<Object>>) this.secondary;
            ConstraintTracker<Object> listenerHolder = (ConstraintTracker<Object>) this.tertiary;

            for (ConstraintListener<Object> listener : listeners) {
                // getState is read again for every listener; an empty list does nothing.
                listener.onConstraintChanged(listenerHolder.getState());
            }

            return;
            }
            case 28: {
            ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.secondary;
            ListenableFuture<ListenableWorker.Result> innerFuture = (ListenableFuture<ListenableWorker.Result>)this.tertiary;

            // getClass rejects a null innerFuture with a NullPointerException before the lock is
            // taken.
            innerFuture.getClass();
            // The worker's lock, areConstraintsUnmet and future are private: read by reflection.
            synchronized(LibraryInternals.getDeclared(ConstraintTrackingWorker.class, "lock", worker)) {
                boolean stopped = (Boolean) LibraryInternals.getDeclared(ConstraintTrackingWorker.class, "areConstraintsUnmet", worker);
                SettableFuture<ListenableWorker.Result> future = (SettableFuture<ListenableWorker.Result>) LibraryInternals.getDeclared(ConstraintTrackingWorker.class, "future", worker);
                // Under the lock, a worker whose constraints became unmet completes with a retry
                // result; otherwise the outer future follows innerFuture.
                if (stopped) {
                    future.getClass();
                    future.set(ListenableWorker.Result.retry());
                } else {
                    future.setFuture(innerFuture);
                }

                return;
            }
            }
            default: {
            Context context = (Context)this.secondary;
            TaggedCallback callback = (TaggedCallback)this.tertiary;
            Set<String> targetPackages = PackageAllowlist.allowedPackages;
            PromotionRecord latestRecord = null;
            // Each allowlisted package except this app's own is checked; one with no launch intent
            // is only logged and gives no record.
            for (String currentTargetPackage : targetPackages) {
                if (currentTargetPackage.equals(context.getPackageName())) {
                    continue;
                }

                PromotionRecord targetRecord = null;
                if (context.getPackageManager().getLaunchIntentForPackage(currentTargetPackage) != null) {
                    // try-with-resources closes the cursor. Any exception from the query or the
                    // reads is logged, and this package then gives no record.
                    try (Cursor cursor = context.getContentResolver().query(CPProvider.buildUri(currentTargetPackage), null, null, null, null)) {
                        if (cursor == null || !cursor.moveToFirst()) {
                            // There is no record for this target application.
                            Log.d("CrossPromotionManager", "The target application records are empty. Target package name: " + currentTargetPackage);
                        } else {
                            int idCol = cursor.getColumnIndex("_id");
                            int packageCol = cursor.getColumnIndex("target_package");
                            int timeCol = cursor.getColumnIndex("utc_time");

                            // Every row is read, and each row whose target_package equals this
                            // app's package sets targetRecord, so with several matches the last
                            // row's utc_time is kept.
                            do {
                                cursor.getLong(idCol);
                                String packageName = cursor.getString(packageCol);
                                long time = cursor.getLong(timeCol);
                                if (context.getPackageName().equals(packageName)) {
                                    // Record found for current package.
                                    targetRecord = new PromotionRecord(currentTargetPackage, time, 0);
                                }
                            } while(cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        Log.e("CrossPromotionManager", "An error occurred while querying target application records.", e);
                    }
                } else {
                    Log.d("CrossPromotionManager", "The targeted package is not installed on the device. Returning... Package name: ".concat(currentTargetPackage));
                }

                // The newest record across packages wins, and on a tie the first one seen stays.
                // Example: A at time 100 and B at 200 give B.
                if (targetRecord != null && (latestRecord == null || targetRecord.timestamp > latestRecord.timestamp)) {
                    latestRecord = targetRecord;
                }
            }

            SharedPreferences sharedPrefs = LockingSharedPreferences.getDefaultPrefs(context);
            if (latestRecord != null) {
                // A package is saved under cp_target_package only when one was found; with none,
                // any value saved earlier stays.
                sharedPrefs.edit().putString("cp_target_package", (String)latestRecord.packageName).apply();
            }

            // The callback is posted to the UI thread with the chosen record, or with null when
            // none was found.
            AppUtils.runOnUiThread(new DispatchRunnable3(0, callback, latestRecord));

            if (latestRecord != null) {
                // Once a record exists, a sync task goes to the background for every allowlisted
                // package, this app's own package included if it is listed, not only for the
                // chosen one.
                for (String otherTargetPackage : targetPackages) {
                    String packageName = context.getPackageName();
                    AppUtils.runInBackground(new PromotionSyncTask(context, otherTargetPackage, packageName, 0), false);
                }
            }

            return;
            }
        }
    }
}
