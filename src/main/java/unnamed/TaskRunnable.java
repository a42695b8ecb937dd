/*
 * Bundles many unrelated deferred actions into one Runnable. The kind field picks a branch in
 * run(), and first and second carry that branch's two inputs, set by one of the constructors.
 * Branches cover Play billing override results, ad measurement sessions and VAST verification
 * resources, advertising-ID lookup, WorkManager foreground and start steps, coroutine and
 * list-diff steps that reach package-private library members through LibraryInternals, and
 * bound-service connection handling. Kind 27 and the default branch share ServiceConnectionManager
 * state: kind 27 queues work in pendingTasks while binding is under way, and the default branch,
 * given the connection and an IBinder, stores the service and drains that queue. Kinds 5, 9 and 17
 * can post or dispatch the same instance again, so one object may run many times.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.viewpager.widget.ViewPager;
import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.impl.utils.futures.SettableFuture;

import com.android.billingclient.api.BillingResult;
import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.shimmer.ShimmerTextView;
import com.syvano.manifest.BGNSubscriptionActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.ads.zzaex;
import com.google.android.gms.internal.ads.zzate;
import com.google.android.gms.internal.ads.zzats;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.play_billing.zzbh;
import com.google.android.gms.internal.play_billing.zzbo;
import com.google.android.gms.internal.play_billing.zzdk;
import com.google.android.gms.internal.play_billing.zzdq;
import com.google.android.gms.internal.play_billing.zzjs;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;
import com.iab.omid.library.appodeal.adsession.VerificationScriptResource;
import com.smaato.sdk.ng.utils.NGSDKAsyncUtils;

import com.google.common.util.concurrent.ListenableFuture;

import io.bidmachine.iab.vast.activity.VastView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

import java.util.Collections;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance does one thing: kind is fixed at construction, and run() casts first and second to
 * the types that kind expects, so a mismatched pair fails with ClassCastException only when it
 * runs.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * Not final because kind 9 replaces it with each next task, so an instance that is dispatched
     * again resumes with the task it had not yet run.
     */
    public Object first;
    public final Object second;

    /**
     * Countdown gate for kind 7: each run decrements the counter, and the task runs once the
     * counter reaches zero or below. With count 3, the first two runs only decrement and the third
     * runs the task; a fourth run (counter -1) runs it again, and a count of 0 runs it on the
     * first call.
     */
    public TaskRunnable(int count, TaskRunnable6 task) {
        this.kind = 7;
        this.first = task;
        this.second = new AtomicInteger(count);
    }

    // Starts binding when not connected yet, queues the task while binding, otherwise runs it directly.
    private final void connectThenRun() {
        ServiceConnectionManager manager = (ServiceConnectionManager) this.first;
        Runnable task = (Runnable) this.second;
        if (manager.service == null && !manager.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
            }
            // The task is queued before bindService is called, so it is already waiting when the
            // default branch drains pendingTasks after the connection arrives.
            ArrayList pending = manager.pendingTasks;
            synchronized (pending) {
                pending.add(task);
            }
            ServiceConnectionImpl connection = manager.connection = new ServiceConnectionImpl(manager, 0);
            manager.binding = true;
            // If bindService returns false, binding is reset so a later call starts over, and
            // every queued task is dropped, not only this one.
            if (!manager.context.bindService(manager.serviceIntent, connection, 65)) {
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
                }
                manager.binding = false;
                ArrayList failed = manager.pendingTasks;
                synchronized (failed) {
                    failed.clear();
                    return;
                }
            }
            return;
        }
        // A bind is already in progress, so the task only joins the queue; the default branch runs
        // it once connected.
        if (manager.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
            }
            ArrayList pending = manager.pendingTasks;
            synchronized (pending) {
                pending.add(task);
                return;
            }
        }
        // The service is already set, so the task runs at once on the calling thread.
        task.run();
    }

    @Override
    public final void run() {
        // Each case ends in its own return; none falls through into the next.
        switch (this.kind) {
            case 0: {
                // Kind 0 reports a license-tester billing override: first is a future holding an
                // Integer override code, and second is the callback that receives the outcome.
                BillingOverrideCallback callback = (BillingOverrideCallback) this.second;
                Future future = (zzdk) this.first;
                // A future of type zzdq can expose a stored failure directly; it goes to onFailure
                // without calling get().
                if (future instanceof zzdq) {
                    Throwable failure = ((zzdq) future).a();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    // The future must already be done; if not, the IllegalStateException is caught
                    // below and reported through onFailure.
                    if (!future.isDone()) {
                        throw new IllegalStateException(zzbo.a("Future was expected to be done: %s", future));
                    }
                    boolean interrupted = false;
                    // Retries get() after each interruption instead of giving up, then restores
                    // the interrupt flag once, so the caller still sees that it was interrupted.
                    while (true) {
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                Integer override = (Integer) value;
                int overrideCode = override;
                com.android.billingclient.api.p billing = (com.android.billingclient.api.p) callback.billingClient;
                // A positive code takes over normal processing. With value 3, a BillingResult with
                // code 3 and the tester message is passed to billing.b0 with the operation code
                // and LICENSE_TESTER_BILLING_OVERRIDE, then handed to the listener. Zero or a
                // negative value runs the fallback instead.
                if (overrideCode > 0) {
                    int operation = callback.operationCode;
                    BillingResult result = com.android.billingclient.api.q.a(overrideCode,
                            "Billing override value was set by a license tester.");
                    billing.b0(operation, result, zzjs.LICENSE_TESTER_BILLING_OVERRIDE);
                    ((BillingOverrideCallback.ResultListener) callback.resultListener).accept(result);
                } else {
                    ((Runnable) callback.fallback).run();
                }
                return;
            }
            case 1: {
                // The served appcompat ActionMenuPresenter's open-overflow step; its menu fields
                // are protected or package-private.
                MenuPopupHelper popup = (MenuPopupHelper) this.first;
                BaseMenuPresenter presenter = (BaseMenuPresenter) this.second;
                // The presenter's runtime class is ActionMenuPresenter, so its own fields are read
                // and written through that class, while the inherited menu fields go through
                // BaseMenuPresenter.
                Class<?> presenterClass = LibraryInternals.classNamed("androidx.appcompat.widget.ActionMenuPresenter");
                MenuBuilder menu = (MenuBuilder) LibraryInternals.getDeclared(BaseMenuPresenter.class, "mMenu", presenter);
                if (menu != null) {
                    // Tells the menu's callback that the menu mode changes.
                    menu.changeMenuMode();
                }
                // Showing needs the menu view to be attached to a window; without a window token
                // the popup is not shown.
                View menuView = (View) LibraryInternals.getDeclared(BaseMenuPresenter.class, "mMenuView", presenter);
                // tryShow() shows the popup at its anchor unless it is showing already, and fails
                // without an anchor.
                if (menuView != null && menuView.getWindowToken() != null && popup.tryShow()) {
                    // The popup is recorded as the open overflow only if it actually showed. The
                    // posted-runnable field is cleared either way, so the presenter no longer sees
                    // an open request pending.
                    LibraryInternals.setDeclared(presenterClass, "mOverflowPopup", presenter, popup);
                }
                LibraryInternals.setDeclared(presenterClass, "mPostedOpenRunnable", presenter, null);
                return;
            }
            // Kind 2 unregisters the lifecycle callbacks in second from the application in first.
            case 2:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.second);
                return;
            case 3: {
                // The served recyclerview AsyncListDiffer's main-thread step after a background
                // diff; the outer runnable's captures and the differ's members are package-private.
                Object loadTask = this.second;
                Class<?> loadClass = LibraryInternals.classNamed("androidx.recyclerview.widget.AsyncListDiffer$1");
                AsyncListDiffer differ = (AsyncListDiffer) LibraryInternals.getDeclared(loadClass, "this$0", loadTask);
                // Generation check: the diff is applied only if no newer list was submitted after
                // this diff started. If generation 2 was scheduled and a later submit raised the
                // max to 3, this result is discarded and the differ keeps its state.
                if (((Integer) LibraryInternals.getDeclared(AsyncListDiffer.class, "mMaxScheduledGeneration", differ)).intValue() == ((Integer) LibraryInternals.getDeclared(loadClass, "val$runGeneration", loadTask)).intValue()) {
                    List newList = (List) LibraryInternals.getDeclared(loadClass, "val$newList", loadTask);
                    DiffUtil.DiffResult diff = (DiffUtil.DiffResult) this.first;
                    // latchList stores the new list, dispatches the diff's batched updates to the
                    // list listener and then notifies the list-changed listeners.
                    LibraryInternals.callDeclared(AsyncListDiffer.class, "latchList", differ, new Class<?>[]{List.class, DiffUtil.DiffResult.class, Runnable.class},
                            newList, diff, LibraryInternals.getDeclared(loadClass, "val$commitCallback", loadTask));
                }
                return;
            }
            case 4: {
                Context context = (Context) this.first;
                AdIdCallback adIdCallback = (AdIdCallback) this.second;
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                // Returns without calling the callback when an identifier is already held in
                // memory or no context is given.
                if (!TextUtils.isEmpty(analyticsManager.identifier) || context == null) {
                    return;
                }
                SharedPreferences preferences = LockingSharedPreferences.getDefaultPrefs(context);
                // The controller flag marks the first run. At 0 it is set to 1 and an empty stored
                // ID is written, so the first run always falls through to a live lookup; later
                // runs start from the stored value.
                if (preferences.getInt("com.sampleapps.analyticsmodule.AD_ID_CONTROLLER", 0) == 0) {
                    preferences.edit().putInt("com.sampleapps.analyticsmodule.AD_ID_CONTROLLER", 1).putString("com.sampleapps.analyticsmodule.ADVERTISEMENT_ID", "").apply();
                    analyticsManager.identifier = "";
                } else {
                    analyticsManager.identifier = preferences.getString("com.sampleapps.analyticsmodule.ADVERTISEMENT_ID", "");
                }
                // A live lookup happens whenever the in-memory value is empty, whether on the
                // first run or because an earlier lookup stored nothing.
                if (TextUtils.isEmpty(analyticsManager.identifier)) {
                    try {
                        // Only a non-empty ID is persisted and logged. A failed lookup leaves the
                        // stored value empty, so the next run tries again.
                        analyticsManager.identifier = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                        if (!TextUtils.isEmpty(analyticsManager.identifier)) {
                            preferences.edit().putString("com.sampleapps.analyticsmodule.ADVERTISEMENT_ID", analyticsManager.identifier).apply();
                            Logger4.logValue("AppAnalytics-ads", analyticsManager.identifier);
                        }
                    } catch (IOException e) {
                        Logger4.logFailure("AppAnalytics", "Google Play adId client not available. IO.", AppUtils.describe(e));
                    } catch (GooglePlayServicesNotAvailableException e) {
                        Logger4.logFailure("AppAnalytics", "Google Play adId client not available. Services.", AppUtils.describe(e));
                    } catch (GooglePlayServicesRepairableException e) {
                        Logger4.logFailure("AppAnalytics", "Google Play adId client not available. Services repairable.", AppUtils.describe(e));
                    }
                }
                // The callback can receive an empty or null value when the lookup produced no ID.
                adIdCallback.onResult(AnalyticsManager.INSTANCE.identifier);
                return;
            }
            case 5: {
                ViewPager viewPager = (ViewPager) this.first;
                // Advances one page with smooth scrolling; ViewPager clamps the index, so on the
                // last page the item stays where it is.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                BGNSubscriptionActivity subscriptionActivity = (BGNSubscriptionActivity) this.second;
                // Reposts itself to advance the pager again after changeDelay, so paging continues
                // until callbacks are removed from handler.
                subscriptionActivity.handler.postDelayed(this, subscriptionActivity.changeDelay);
                return;
            }
            case 6: {
                ScheduledTaskExecutor taskExecutor = (ScheduledTaskExecutor) this.second;
                Runnable runnable = (Runnable) this.first;
                // The runnable is taken out of the executor's pending map before it runs, so it is
                // no longer tracked as scheduled. A failure from that removal is ignored, and the
                // runnable still runs.
                try {
                    Future future = (Future) taskExecutor.pendingTasks.remove(runnable);
                } catch (Throwable ignored) {
                }
                runnable.run();
                return;
            }
            case 7:
                // See the counting constructor: the task runs on the decrement that reaches zero
                // and on any later one.
                if (((AtomicInteger) this.second).decrementAndGet() <= 0) {
                    ((TaskRunnable6) this.first).run();
                }
                return;
            // Reports a load failure with code -1 to the ad listener for the ad in second.
            case 8:
                ((AdListener) this.first).onError((Ad) this.second, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
                return;
            case 9: {
                // The served kotlinx LimitedDispatcher's worker loop; its dispatcher and task queue
                // are private.
                Object looperTask = this.second;
                Class<?> limitedClass = LibraryInternals.classNamed("kotlinx.coroutines.internal.LimitedDispatcher");
                CoroutineDispatcher executorBase = (CoroutineDispatcher) LibraryInternals.getDeclared(limitedClass, "dispatcher", looperTask);
                Runnable task = (Runnable) this.first;
                // runCount limits how long this worker keeps the thread. After 16 tasks it asks
                // whether the underlying dispatcher needs a dispatch, and if so it resubmits this
                // runnable and returns.
                int runCount = 0;
                while (true) {
                    try {
                        task.run();
                    } catch (Throwable e) {
                        // A failing task goes to the coroutine exception handler, and the loop
                        // continues with the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
                    }
                    // A null result from obtainTaskOrDeallocateWorker ends this worker's loop.
                    Runnable next = (Runnable) LibraryInternals.callDeclared(limitedClass, "obtainTaskOrDeallocateWorker", looperTask, new Class<?>[0]);
                    if (next == null) {
                        return;
                    }
                    // The task is stored in first so that, if this instance is dispatched again
                    // below, it resumes with this task.
                    this.first = next;
                    task = next;
                    runCount++;
                    // After 16 tasks in a row, yield back to the dispatcher when it asks for it.
                    if (runCount >= 16 && DispatchedContinuationKt.safeIsDispatchNeeded(executorBase, (CoroutineDispatcher) looperTask)) {
                        DispatchedContinuationKt.safeDispatch(executorBase, (CoroutineDispatcher) looperTask, this);
                        return;
                    }
                }
            }
            // Starts the AsyncTask in first on the executor from NGSDKAsyncUtils.a(), passing
            // second as its parameter array.
            case 10:
                ((AsyncTask) this.first).executeOnExecutor(NGSDKAsyncUtils.a(), (Object[]) this.second);
                return;
            case 11: {
                BannerSessionTracker tracker = (BannerSessionTracker) this.second;
                try {
                    Partner partner = OmidConfig.partner;
                    // A session starts only when an OMID partner is configured and the tracker has
                    // none yet, so repeated runs do not start a second session.
                    if (partner != null && tracker.adSession == null) {
                        CreativeType creativeType = CreativeType.HTML_DISPLAY;
                        ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
                        Owner owner = Owner.NATIVE;
                        // The configuration is an HTML display creative with the impression
                        // counted at begin-to-render and both owners native. The context uses the
                        // WebView in first with an empty content URL and empty custom reference
                        // data.
                        tracker.startSession(AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false), AdSessionContext.createHtmlAdSessionContext(partner, (WebView) this.first, "", ""));
                    }
                } catch (Throwable e) {
                    // Any failure, including session creation, is logged and swallowed.
                    AdLogger.log(e);
                }
                return;
            }
            case 12: {
                OmidAdTracker tracker = (OmidAdTracker) this.second;
                try {
                    VastAd vastAd = (VastAd) this.first;
                    // Posts two deferred tasks in this order: one carrying the VAST ad in first,
                    // then one carrying the tracker's verification resource list.
                    AndroidUtils.post(new DeferredTask(tracker, vastAd, false, 14));
                    ArrayList resources = tracker.verificationResources;
                    AndroidUtils.post(new DeferredTask(tracker, resources, false, 15));
                } catch (Throwable e) {
                    AdLogger.log(e);
                }
                return;
            }
            case 13:
                try {
                    // Builds OMID verification resources from every creative of every non-null ad
                    // entry in first and adds them to the tracker's list.
                    for (AdEntry adEntry : (List<AdEntry>) this.first) {
                        if (adEntry == null) {
                            continue;
                        }
                        for (VastCreative vastCreative : (ArrayList<VastCreative>) adEntry.creatives) {
                            VastMedia vastMedia = vastCreative.media;
                            String scriptUrl;
                            if (vastMedia != null) {
                                scriptUrl = vastMedia.url;
                            } else {
                                scriptUrl = null;
                            }
                            String vendor = vastCreative.attribute("vendor");
                            String parameters = vastCreative.parameters;
                            // Creatives with no media or an empty media URL are skipped.
                            if (!TextUtils.isEmpty(scriptUrl)) {
                                OmidAdTracker tracker = (OmidAdTracker) this.second;
                                try {
                                    URL url = new URL(scriptUrl);
                                    // The parameter form is used only when both vendor and
                                    // parameters are non-empty; if either is empty, only the URL
                                    // is kept.
                                    VerificationScriptResource resource = !TextUtils.isEmpty(vendor) && !TextUtils.isEmpty(parameters)
                                            ? VerificationScriptResource.createVerificationScriptResourceWithParameters(vendor, url, parameters)
                                            : VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url);
                                    tracker.verificationResources.add(resource);
                                } catch (Throwable e1) {
                                    // A malformed URL is logged for that creative alone, and the
                                    // loop moves on. The outer catch covers failures while walking
                                    // the lists.
                                    AdLogger.log(e1);
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    AdLogger.log(e);
                }
                return;
            // Hands second to the consumer in first.
            case 14:
                ((ValueConsumer) this.first).accept(this.second);
                return;
            case 15: {
                // Shows the held ad on the activity in first.
                InterstitialHolder interstitialHolder = (InterstitialHolder) this.second;
                ((AdShowable) interstitialHolder.ad).show((Activity) this.first);
                return;
            }
            case 16: {
                View view = (View) this.first;
                ((ShimmerTextView) view).setShimmering(true);
                // Width is read when this runs, so the view should already be laid out. With width
                // 300, gradientX sweeps from 0 to 300 over 1000 ms and repeats without end; a
                // width of 0 gives a sweep that does not move.
                float width = view.getWidth();
                ShimmerAnimator shimmerAnimator = (ShimmerAnimator) this.second;
                ValueAnimator animator = ObjectAnimator.ofFloat(view, "gradientX", new float[]{0.0F, width});
                // The animator is kept on the ShimmerAnimator so it can be reached later, and the
                // listener added below is given this runnable.
                shimmerAnimator.animator = animator;
                animator.setRepeatCount(-1);
                ((ObjectAnimator) shimmerAnimator.animator).setDuration(1000L);
                ((ObjectAnimator) shimmerAnimator.animator).setStartDelay(0L);
                ((ObjectAnimator) shimmerAnimator.animator).addListener(new ShimmerAnimatorListener(this));
                ((ObjectAnimator) shimmerAnimator.animator).start();
                return;
            }
            case 17: {
                // viewDragHelper is package-private in the served SwipeDismissBehavior.
                ViewDragHelper dragHelper = (ViewDragHelper) LibraryInternals.getDeclared(SwipeDismissBehavior.class, "viewDragHelper", this.second);
                // continueSettling(true) moves the view toward its target and returns true while
                // settling continues. This runnable posts itself for each animation frame until
                // settling returns false or there is no helper.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    return;
                }
                View view = (View) this.first;
                view.postOnAnimation(this);
                return;
            }
            case 18:
                // Calls the Callable in first and chains a continuation on the Task it returns. If
                // the call or the chaining throws, the completion source in second fails with that
                // exception.
                try {
                    ((Task) ((java.util.concurrent.Callable) this.first).call()).continueWith(new ContinuationAdapter(this, 10));
                    return;
                } catch (Exception e) {
                    ((TaskCompletionSource) this.second).setException(e);
                    return;
                }
            case 19: {
                VastAd vastAd = (VastAd) this.second;
                VastTracker vastTracker = vastAd.tracker;
                // Without a tracker the event is dropped. Otherwise the event goes to the
                // tracker's VastView together with the ad and the tracker's active flag.
                if (vastTracker != null) {
                    VastEvent vastEvent = (VastEvent) this.first;
                    VastView vastView = (VastView) vastTracker.view;
                    boolean active = vastTracker.active;
                    int viewConstant = VastView.j0;
                    vastView.d(vastAd, vastEvent, active);
                }
                return;
            }
            case 20:
                // Does nothing once the outer future has been cancelled.
                if (!((ForegroundUpdateTask) this.second).future.isCancelled()) {
                    try {
                        // first holds the worker's ForegroundInfo future, and get() blocks until
                        // it completes. A null result is an error for a worker marked important
                        // and fails the outer future.
                        ForegroundInfo details = (ForegroundInfo) ((SettableFuture) this.first).get();
                        if (details == null) {
                            String message = "Worker was marked important (" + ((ForegroundUpdateTask) this.second).workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo";
                            throw new IllegalStateException(message);
                        }
                        androidx.work.Logger.get().debug(ForegroundUpdateTask.TAG, "Updating notification for " + ((ForegroundUpdateTask) this.second).workSpec.workerClassName);
                        ForegroundUpdateTask updateTask = (ForegroundUpdateTask) this.second;
                        SettableFuture future = updateTask.future;
                        ForegroundUpdater updater = updateTask.foregroundUpdater;
                        Context context = updateTask.context;
                        UUID id = updateTask.worker.getId();
                        // setForegroundAsync schedules the notification update on the updater's
                        // task executor; the outer future completes only when that update
                        // completes.
                        ListenableFuture result = updater.setForegroundAsync(context, id, details);
                        future.setFuture(result);
                    } catch (Throwable e) {
                        ((ForegroundUpdateTask) this.second).future.setException(e);
                    }
                }
                return;
            case 21:
                // Runs only while the result future is not cancelled. get() on first blocks until
                // that earlier step finishes and rethrows its failure, which then fails the result
                // future.
                if (!((WorkRunner) this.second).resultFuture.isCancelled()) {
                    try {
                        ((ListenableFuture) this.first).get();
                        androidx.work.Logger.get().debug(WorkRunner.TAG, "Starting work for " + ((WorkRunner) this.second).workSpec.workerClassName);
                        WorkRunner runner = (WorkRunner) this.second;
                        // The result future follows the worker's startWork future, so it completes
                        // with the worker's own result.
                        runner.resultFuture.setFuture(runner.worker.startWork());
                    } catch (Throwable e) {
                        ((WorkRunner) this.second).resultFuture.setException(e);
                    }
                }
                return;
            case 22: {
                WebSessionTracker tracker = (WebSessionTracker) this.second;
                try {
                    Partner partner = OmidConfig.partner;
                    // Same session start as kind 11, here for a WebSessionTracker.
                    if (partner != null && tracker.adSession == null) {
                        CreativeType creativeType = CreativeType.HTML_DISPLAY;
                        ImpressionType impressionType = ImpressionType.BEGIN_TO_RENDER;
                        Owner owner = Owner.NATIVE;
                        tracker.startSession(AdSessionConfiguration.createAdSessionConfiguration(creativeType, impressionType, owner, owner, false), AdSessionContext.createHtmlAdSessionContext(partner, (WebView) this.first, "", ""));
                    }
                } catch (Throwable e) {
                    AdLogger.log(e);
                }
                return;
            }
            // Drops the pending request keyed by the string in second from the client of the
            // request handle in first.
            case 23:
                ((HsdpClient) ((RequestHandle) this.first).client).pendingRequests.remove((String) this.second);
                return;
            case 24: {
                zzaex listener = (zzaex) this.first;
                zzbv event = (zzbv) this.second;
                String tag = zzfm.a;
                // Forwards the event to listener.b through f; kind 25 does the same for a zzjc
                // event through c.
                listener.b.f(event);
                return;
            }
            case 25: {
                zzaex listener = (zzaex) this.first;
                zzjc event = (zzjc) this.second;
                String tag = zzfm.a;
                listener.b.c(event);
                return;
            }
            case 26:
                // put may block; if it is interrupted, the interrupt flag is restored instead of
                // the exception propagating.
                try {
                    ((zzate) this.second).c.put((zzats) this.first);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 27:
                connectThenRun();
                return;
            case 28:
                // Propagates cancellation in one direction only: if first was cancelled, second is
                // cancelled with interruption; otherwise nothing happens.
                if (((Future) this.first).isCancelled()) {
                    ((Future) this.second).cancel(true);
                }
                return;
            default: {
                // Handles a new service connection for any kind not listed above. second is the
                // IBinder, which is converted to the service interface through the manager's
                // binderConverter.
                ServiceConnectionImpl connection = (ServiceConnectionImpl) this.first;
                ServiceConnectionManager manager = (ServiceConnectionManager) connection.manager;
                manager.service = (IInterface) manager.binderConverter.asInterface((IBinder) this.second);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                // Writes one log line for each registered listener.
                for (HsdpClient listener : (CopyOnWriteArrayList<HsdpClient>) manager.listeners) {
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                try {
                    IInterface service = manager.service;
                    // linkToDeath ties the manager's deathRecipient to the remote binder. A
                    // failure is only logged, and the connection is still used.
                    service.asBinder().linkToDeath(manager.deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                }
                ServiceConnectionManager connectedManager = (ServiceConnectionManager) connection.manager;
                // binding is cleared before draining, so any connectThenRun call made from a
                // queued task sees service set and runs directly.
                connectedManager.binding = false;
                synchronized (connectedManager.pendingTasks) {
                    // Queued tasks run in order on this thread while the pendingTasks lock is
                    // held, and the queue is emptied afterward.
                    for (Runnable runnable : (ArrayList<Runnable>) connectedManager.pendingTasks) {
                        runnable.run();
                    }
                    connectedManager.pendingTasks.clear();
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 0 gets a custom string: the class's simple name with the callback appended
        // through the zzbh helper's chain. Other kinds use Object.toString.
        switch (this.kind) {
            case 0: {
                zzbh helper = new zzbh(getClass().getSimpleName());
                BillingOverrideCallback callback = (BillingOverrideCallback) this.second;
                PublishState pubState = new PublishState(19);
                ((PublishState) helper.c).next = pubState;
                helper.c = pubState;
                pubState.value = callback;
                return helper.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Takes second before first, and marker is not stored.
     */
    public TaskRunnable(Object second, Object first, boolean marker, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * General constructor for any kind.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17 settles the swipe-dismiss drag for view, posting itself again while the drag helper
     * is still moving it.
     */
    public TaskRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean marker) {
        this.kind = 17;
        this.second = swipeDismissBehavior;
        this.first = view;
    }
}
