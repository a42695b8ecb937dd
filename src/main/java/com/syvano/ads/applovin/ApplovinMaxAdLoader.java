/*
 * Loads and shows AppLovin MAX ads for human-readable placement IDs: interstitial and native ads
 * are requested here, while rewarded events are only routed here. Any request made before the SDK
 * manager is available is queued until it is. Per-placement state lives in parallel maps:
 * AdWrapper maps hold the ad objects, AdState objects hold the request, show and close flags,
 * listener maps hold one lazily built listener per placement, and callback sets hold the app's
 * callbacks. One shared MAX interstitial sits in interstitialWrapper, and placement wrappers
 * attach to it. The shared ApplovinMaxInterstitialListener takes MAX events and fans them out to
 * per-placement listeners through the pending and shown placement sets. Load and show times drive
 * a one-hour expiry, a six-second show cooldown and the analytics events.
 */
package com.syvano.ads.applovin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.ApsAdNetwork;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.m_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.syvano.analytics.AnalyticsManager;
import unnamed.EventTracker;
import com.syvano.core.BGNBaseActivity;
import com.syvano.core.debugpanel.items.BGNButtonDebugItem;

import unnamed.AppUtils;
import utils.OptionalValue;
import utils.Pair;
import unnamed.PurchasesManager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import ads.AdLoader;
import ads.AdState;
import ads.BackgroundExecutor;
import ads.InterstitialCallback;
import ads.NativeAdCallback;
import ads.NativeAdLayout;
import ads.NativeAdViewFactory;
import ads.ProgressiveSdkInitializer;
import ads.RewardedCallback;
import ads.SdkInitializer;
import ads.ViewGroupFactory;

import unnamed.DebugRegistry;

/**
 * Ad loader backed by AppLovin MAX, with optional Amazon bids for interstitial ads.
 */
public class ApplovinMaxAdLoader implements AdLoader, MaxAdRevenueListener {
    /**
     * An interstitial or native ad counts as expired once this long has passed since its load
     * time; see isInterstitialTimedOut and isNativeTimedOut.
     */
    private static final long AD_TIMEOUT_MS = TimeUnit.HOURS.toMillis(1);
    /**
     * Used in displayInterstitial: no new interstitial is shown while fewer than 6 seconds have
     * passed since lastInterstitialShownTime.
     */
    private static final long SHOW_COOLDOWN_MS = TimeUnit.SECONDS.toMillis(6);
    /**
     * Used in addToCache: a placement stays marked as cached for 15 seconds unless it is removed
     * earlier.
     */
    private static final long CACHE_EXPIRY_MS = TimeUnit.SECONDS.toMillis(15);

    /**
     * Chosen once from the application's debuggable flag. It decides whether a missing SDK key
     * throws or is only logged, and whether the cooldown warning is logged.
     */
    private final boolean isDebugBuild;
    private final Application application;
    private final NativeAdViewFactory defaultViewFactory;
    /**
     * Maps a placement to the NativeAdViewFactory used for its view; getNativeAdView falls back to
     * defaultViewFactory when a placement has no entry.
     */
    private final Map viewFactories;
    /**
     * Maps an AdType to a MAX ad unit ID. Load calls throw when the needed entry is missing or
     * empty, or when a placement string equals any of these values.
     */
    private final Map adUnitIds;
    /**
     * Keyed by MAX ad unit ID; a non-empty slot ID makes loadBaseInterstitial fetch an Amazon bid
     * before the MAX load.
     */
    private final Map amazonSlotIds;
    private final ExecutorService executor = new BackgroundExecutor();
    private final AdLifecycleTracker adLifecycleTracker;
    private final SdkManager sdkManager;
    private final AdRevenueHandler revenueListener;
    /**
     * Placement to per-placement listener. Listeners find their own placement by a reverse lookup
     * in these maps, so each listener must be stored under exactly one key.
     */
    private final Map nativeListenerMap = new HashMap<>(0);
    private final Map interstitialListenerMap = new HashMap<>(0);
    private final Map rewardedListenerMap = new HashMap<>(0);
    private final Map loaderMap = new HashMap<>(0);
    /**
     * Placement to AdWrapper for each ad type; getOrCreateWrapper picks its behaviour by comparing
     * the identity of the map passed to it against these fields.
     */
    private final Map interstitialWrappers = new HashMap<>(0);
    private final Map rewardedWrappers = new HashMap<>(0);
    private final Map nativeWrappers = new HashMap<>(0);
    private final Map bannerWrappers = new HashMap<>(0);
    /**
     * Placements waiting for an interstitial load result; the shared interstitial listener copies
     * this set, clears it and notifies each placement on load or load failure.
     */
    final Set pendingInterstitialIds = new HashSet<>(0);
    final Set pendingRewardedIds = new HashSet<>(0);
    /**
     * Placements for which a show was started. The shared listeners send display, hidden and
     * reward events to every placement in these sets.
     */
    final Set shownInterstitialIds = new HashSet<>(0);
    final Set shownRewardedIds = new HashSet<>(0);
    /**
     * Placement to the app callbacks for each ad type. The sets are LinkedHashSets, so callbacks
     * are notified in the order they were registered.
     */
    private final Map nativeCallbacks = new HashMap<>(0);
    private final Map dispatchListeners = new HashMap<>(0);
    private final Map rewardedCallbacks = new HashMap<>(0);
    private final Map pendingMap = new HashMap<>(0);
    /**
     * Interstitial request time in elapsedRealtime milliseconds. onAdLoaded reads it once to
     * report the load duration and then removes it.
     */
    private final Map interstitialRequestTimes = new HashMap<>(0);
    /**
     * Interstitial load time in elapsedRealtime milliseconds. A missing entry reads as 0, which
     * never counts as timed out.
     */
    private final Map interstitialLoadTimes = new HashMap<>(0);
    private final Map nativeLoadTimes = new HashMap<>(0);
    private final Map rewardedLoadTimes = new HashMap<>(0);
    private final Map pendingLoadMap = new HashMap<>(0);
    /**
     * Ad class to its static WeakReference field. checkSdkKey fills it, and attachActivity uses it
     * to point an ad at the activity that shows it.
     */
    private final Map activityFieldMap = new HashMap<>(5);
    /**
     * Placements whose already loaded ad was just dispatched again. While a placement is here,
     * trackAdLoaded removes it instead of sending another ad_loaded event.
     */
    private final Set cachedAdUnitIds = Collections.synchronizedSet(new HashSet<>(0));
    /**
     * Placement to the runnable that drops it from cachedAdUnitIds after CACHE_EXPIRY_MS; kept so
     * the runnable can be cancelled or rescheduled.
     */
    private final Map cacheExpiryTasks = Collections.synchronizedMap(new HashMap<>(0));
    /**
     * Per-placement AdState, created on first access by getAdState, so lookups never return null.
     */
    private final Map adStates = new HashMap<>(0);
    /**
     * Identity values of interstitial ads that reached onAdDisplayed; releaseInterstitial removes
     * them again.
     */
    private final Set shownInterstitialAdIds = new HashSet<>(0);
    private final Set shownRewardedAdIds = new HashSet<>(0);
    private final Map cachedRequestMap = new HashMap<>(0);
    private final Map pendingNativeMap = new HashMap<>(0);
    /**
     * Guards the creation of interstitialWrapper in loadInterstitialInternal and its reads, and
     * those of rewardedWrapper, in getOrCreateWrapper.
     */
    private final Object lock = new Object();

    /**
     * Wraps the single shared MaxInterstitialAd. It stays null until the first load, and
     * loadInterstitial sets it back to null after the ad has been used, so the next load builds a
     * fresh one.
     */
    AdWrapper interstitialWrapper = null;
    AdWrapper rewardedWrapper = null;
    /**
     * elapsedRealtime of the last interstitial show, used for the cooldown.
     * InterstitialResumeObserver moves it forward when the user comes back to the activity.
     */
    long lastInterstitialShownTime = 0;
    /**
     * Set by markIgnoreNextResume and cleared by InterstitialResumeObserver; while set, the next
     * resume leaves lastInterstitialShownTime unchanged.
     */
    boolean ignoreNextResume = false;
    private BaseInterstitialListener interstitialAdListener;
    private BaseRewardedListener rewardedAdListener;
    /**
     * Set when a close is dispatched by hand for a showing ad. The next loadInterstitial then
     * treats the shared interstitial as used, destroys it and rebuilds it.
     */
    private boolean dispatchingClose = false;

    @SuppressLint("RestrictedApi")
    public ApplovinMaxAdLoader(
            Application application,
            String applovinKey,
            SdkInitializer sdkInitializer,
            NativeAdViewFactory nativeAdViewFactory,
            Map<String, NativeAdViewFactory> viewFactories,
            Map<AdType, String> adUnitIds,
            Map<String, String> amazonSlotIds,
            AdRevenueHandler revenueListener
    ) {
        this.application = application;
        // The caller's initializer is wrapped in a ProgressiveSdkInitializer; loadInterstitial
        // unwraps it through getDelegate when it needs to reinitialize.
        sdkManager = new SdkManager(new ProgressiveSdkInitializer(application, applovinKey, sdkInitializer));
        defaultViewFactory = nativeAdViewFactory;
        this.viewFactories = viewFactories;
        this.adUnitIds = adUnitIds;
        this.amazonSlotIds = amazonSlotIds;
        this.revenueListener = revenueListener;
        this.isDebugBuild = AppUtils.isDebuggable(application);
        adLifecycleTracker = AdLifecycleTracker.create(this, application);
        // Adds a debug panel button that opens the AppLovin mediation debugger for this
        // application.
        DebugRegistry.items.add(new BGNButtonDebugItem(button -> ApplovinMaxAdLoader.showMediationDebugger2(application)).withTitle("Open mediation debugger"));
        // The manifest check and the reflective field lookups run through AppUtils.runAsync rather
        // than inside the constructor.
        AppUtils.runAsync(() -> checkSdkKey(application));
    }

    /**
     * Reads the applovin.sdk.key manifest meta-data. A missing bundle or empty key throws through
     * AppUtils.throwError in debuggable builds and is only logged otherwise; an unknown package
     * name is ignored.
     */
    private void checkSdkKey(Application app) {
        PackageManager pm = app.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = packageInfo.applicationInfo.metaData;
            if (bundle == null || TextUtils.isEmpty(bundle.getString("applovin.sdk.key", ""))) {
                if (isDebugBuild) {
                    AppUtils.throwError(new IllegalStateException("Applovin SDK key is not defined in manifest. Use \"applovin.sdk.key\" to do so."));
                } else {
                    Log.e("BGNAdLoader", "Applovin SDK key is not defined in manifest. Use \"applovin.sdk.key\" to do so.");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {/* Intentionally left empty. */}

        // Caches each ad class's static WeakReference field so attachActivity can later replace
        // the activity reference the ad holds before it is shown.
        activityFieldMap.put(MaxInterstitialAd.class, findStaticWeakField(MaxInterstitialAd.class));
        activityFieldMap.put(MaxRewardedAd.class, findStaticWeakField(MaxRewardedAd.class));
    }

    /**
     * Shows the interstitial ad on the given activity and records the show time.
     *
     * @param activity  The activity that will host the ad.
     * @param placement The placement of the interstitial ad.
     * @param ad        The interstitial ad instance.
     */
    private void showInterstitial(ComponentActivity activity, String placement, MaxInterstitialAd ad) {
        // The steps run in order: the resume observer is added, trackAdViewRequest resets
        // closeDispatched, the placement joins shownInterstitialIds so the shared listener sends
        // it display and hide events, and the activity is attached before showAd. Any exception is
        // printed and swallowed, so this method sends no callback on failure. The two-second check
        // in displayInterstitial covers a show that never happens.
        try {
            activity.getLifecycle().addObserver(new InterstitialResumeObserver(this));
            trackAdViewRequest("interstitial", placement);
            Log.d("BGNAdLoader", "showInterstitial: Registering placement " + placement + " to interstitial show set.");
            shownInterstitialIds.add(placement);
            attachActivity(ad, activity);
            ad.showAd(placement);
            AdWrapper wrapper = interstitialWrapper;
            if (wrapper != null) {
                wrapper.setStatus(AdStatus.SHOWING);
            }
            adLifecycleTracker.onInterstitialShown();
            // Starts the show cooldown; InterstitialResumeObserver may restart it when the user
            // returns to the activity.
            lastInterstitialShownTime = SystemClock.elapsedRealtime();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Runs off the UI thread, reached from scheduleInterstitialShow, and ends by posting the
     * actual show to the UI thread.
     */
    private void prepareInterstitialShow(MaxInterstitialAd interstitialAd,
                                         ComponentActivity activity,
                                         String placement) {
        // Gathers the field values of type MaxFullscreenAdImpl held by the ad. When there are any,
        // the first one is passed to a second collection pass.
        List implClasses = ReflectionHelper.collectFieldValues(
                MaxInterstitialAd.class, MaxFullscreenAdImpl.class, interstitialAd
        );
        if (!implClasses.isEmpty()) {
            ReflectionHelper.collectFieldValues(com.applovin.impl.mediation.ads.a_2.class, m_2.class,
                    (MaxFullscreenAdImpl) implClasses.get(0));
        }
        AppUtils.runOnUiThread(() -> showInterstitial(activity, placement, interstitialAd));
    }

    /**
     * Called on the background executor. prepareActivity has an empty body, so the real work is
     * the async call to prepareInterstitialShow.
     */
    private void scheduleInterstitialShow(ComponentActivity activity, MaxInterstitialAd ad,
                                          String placement) {
        prepareActivity(activity);
        AppUtils.runAsync(() -> prepareInterstitialShow(ad, activity, placement));
    }

    /**
     * Reports shown and then closed right away, so callers waiting on a show continue as if the ad
     * had been shown and closed.
     */
    private static void dispatchShown(InterstitialCallback sl) {
        sl.onAdShown();
        sl.onAdClosed();
    }

    private static void showMediationDebugger2(Application app) {
        AppLovinSdk.getInstance(app).showMediationDebugger();
    }

    /**
     * Posted 2 seconds after displayInterstitial starts a show. If the show was requested but
     * onAdDisplayed never marked it as shown, callbacks get shown and closed, both flags are
     * reset, the pending 5-second reset is dropped and the ad is released. Example: show requested
     * at t=0 and no display event by t=2000 ms, so this branch runs.
     */
    public void onInterstitialShowTimeout(String id,
                                           Handler handler,
                                           MaxInterstitialAd ad) {
        AdState state = getAdState(id);
        if (state.isShowRequested() && !state.isShown()) {
            // Notify the callback listeners that the ad is not shown.
            notifyCallbacks(dispatchListeners, id, sl -> dispatchShown((InterstitialCallback) sl));
            state.setShowRequested(false).setShown(false);
            // Removes the pending 5-second resetAdViewState from this handler; the state has
            // already been reset here.
            handler.removeCallbacksAndMessages(null);
            releaseInterstitial(id, ad);
        }
    }

    /**
     * Records the ad's identity value so releaseInterstitial can remove it when the ad is hidden.
     */
    private void trackShownInterstitial(MaxInterstitialAd ad) {
        // Make sure that nothing is null, just in case.
        if (ad == null) return;
        shownInterstitialAdIds.add(AppUtils.identityOf(ad));
    }

    public void prepareActivity(Context ctx) {
    }

    /**
     * Posted 5 seconds after a show request. While showRequested is true, isInterstitialLoaded
     * returns false for the placement, so this reopens it.
     */
    private void resetAdViewState(String placement) {
        getAdState(placement).setShowRequested(false);
    }

    /**
     * Builds the shared MAX interstitial listener lazily on first use and reuses it. Every MAX
     * interstitial event passes through it before reaching per-placement listeners.
     */
    private BaseInterstitialListener getInterstitialAdListener() {
        if (interstitialAdListener == null) {
            interstitialAdListener = new ApplovinMaxInterstitialListener(this);
        }
        return interstitialAdListener;
    }

    /**
     * The revenue listener and the shared MAX listener are set before loadAd, so they are in place
     * when the load starts.
     */
    private void loadMaxInterstitial(MaxInterstitialAd interstitialAd) {
        interstitialAd.setRevenueListener(this);
        interstitialAd.setListener(getInterstitialAdListener().maxListener);
        interstitialAd.loadAd();
    }

    private BaseRewardedListener getRewardedAdListener() {
        if (rewardedAdListener == null) {
            rewardedAdListener = new ApplovinMaxRewardedListener(this);
        }
        return rewardedAdListener;
    }

    /**
     * Asks Amazon for an interstitial bid for the slot and stores either the response or the error
     * as a local extra parameter on the MAX ad. The MAX load then starts in every path: on
     * success, on failure, and when building the request throws.
     */
    private void loadAmazonBid(MaxInterstitialAd interstitialAd, String amazonSlotId) {
        try {
            DTBAdNetworkInfo adRegistration = new DTBAdNetworkInfo(ApsAdNetwork.MAX);
            DTBAdRequest dtbAdLoader = new DTBAdRequest(adRegistration);

            dtbAdLoader.setSizes(new DTBAdSize.DTBInterstitialAdSize(amazonSlotId));

            DTBAdCallback dtbAdCallback = new DTBAdCallback() {
                @Override
                public void onFailure(AdError error) {
                    interstitialAd.setLocalExtraParameter("amazon_ad_error", error);
                    // The AppLovin load still runs when the Amazon bid fails.
                    loadMaxInterstitial(interstitialAd);
                }

                @Override
                public void onSuccess(DTBAdResponse dtbAdResponse) {
                    interstitialAd.setLocalExtraParameter("amazon_ad_response", dtbAdResponse);
                    loadMaxInterstitial(interstitialAd);
                }
            };

            dtbAdLoader.loadAd(dtbAdCallback);
        } catch (Exception ex) {
            // We couldn't load it from Amazon, so we immediately trigger the ad load.
            loadMaxInterstitial(interstitialAd);
        }
    }

    /**
     * Per-placement interstitial listener. It holds no placement itself and finds it on each call
     * by reverse lookup in interstitialListenerMap, using an empty string when it is not
     * registered.
     */
    private BaseInterstitialListener createInterstitialListener() {
        return new BaseInterstitialListener() {
            private void notifyListeners(AppUtils.Action r) {
                Collection listeners = (Collection) AppUtils.getOrPut(dispatchListeners, currentId(), LinkedHashSet::new);
                AppUtils.forEach(listeners, r);
            }

            private MaxInterstitialAd currentAd() {
                return (MaxInterstitialAd) getOrCreateWrapper(interstitialWrappers, currentId()).getAd();
            }

            private String currentId() {
                String id = (String) AppUtils.findKey(interstitialListenerMap, this);
                return id == null ? "" : id;
            }

            // Releases the ad and its wrapper first. The closeDispatched flag makes onAdClosed
            // reach callbacks only once per view request, because trackAdViewRequest resets it
            // before each show; callbacks are cleared afterwards, so each callback hears one
            // close.
            @Override
            public void onAdHidden() {
                releaseInterstitial(currentId(), currentAd());
                releaseWrapper(interstitialWrappers, currentId());
                if (!getAdState(currentId()).isCloseDispatched()) {
                    Log.i("BGNAdLoader", "Interstitial onAdHidden, id: " + currentId());
                    getAdState(currentId()).markFinished().setCloseDispatched(true);
                    notifyListeners(sl -> ((InterstitialCallback) sl).onAdClosed());
                    // Removing awaiting listeners.
                    getCallbacks(currentId()).clear();
                } else {
                    getAdState(currentId()).markFinished();
                }
            }

            private static void notifyLoadFailed(String error, InterstitialCallback sl) {
                sl.onAdFailedToLoad(error);
            }

            // Runs after the postFailDispatch delay. It notifies callbacks, drops both timing
            // entries so no stale load time or expiry remains, marks the state finished and clears
            // the callbacks.
            private void handleLoadFailed(String error) {
                Log.i("BGNAdLoader", "Interstitial onAdError: " + error);
                notifyListeners(sl -> notifyLoadFailed(error, (InterstitialCallback) sl));
                interstitialRequestTimes.remove(currentId());
                interstitialLoadTimes.remove(currentId());
                getAdState(currentId()).markFinished();
                // Remove awaiting listeners.
                getCallbacks(currentId()).clear();
                // Remove the wrapper since it's not needed anymore.
                releaseWrapper(interstitialWrappers, currentId());
            }

            // The wrapper is released at once, but callbacks hear of the failure only after the
            // delay chosen by postFailDispatch.
            @Override
            public void onAdLoadFailed(String error) {
                // Release the wrapped ad object.
                releaseWrapper(interstitialWrappers, currentId());
                postFailDispatch(currentId(), () -> handleLoadFailed(error));
            }

            private static void notifyDisplayFailed(String error, InterstitialCallback sl) {
                sl.onAdFailedToShow(error);
            }

            // Keeps the request-time entry and the wrapper and drops only the load time; the
            // wrapper has already been released by onAdDisplayFailed.
            private void handleDisplayFailed(String error) {
                Log.i("BGNAdLoader", "Interstitial onAdError: " + error);
                notifyListeners(sl -> notifyDisplayFailed(error, (InterstitialCallback) sl));
                interstitialLoadTimes.remove(currentId());
                getAdState(currentId()).markFinished();
                // Remove awaiting listeners.
                getCallbacks(currentId()).clear();
            }

            @Override
            public void onAdDisplayFailed(String error) {
                if (getErrorCode() == -23) {
                    // Reset the AppLovin preference that blocks loads while another ad is showing.
                    clearFullscreenBlockPref();
                }
                // Release wrapped ad objects.
                releaseWrapper(interstitialWrappers, currentId());
                postFailDispatch(currentId(), () -> handleDisplayFailed(error));
            }

            // Setting showRequested and shown makes the 2-second check in
            // onInterstitialShowTimeout do nothing for this show.
            @Override
            public void onAdDisplayed() {
                trackShownInterstitial(currentAd());
                Log.i("BGNAdLoader", "Interstitial onAdShown, id: " + currentId());
                notifyListeners(sl -> ((InterstitialCallback) sl).onAdShown());
                // Track ad shown.
                trackAdView("interstitial", currentId());
                getAdState(currentId()).setShowRequested(true).setShown(true);
            }

            private static void notifyLoaded(String id, InterstitialCallback sl) {
                sl.onAdLoaded(id);
            }

            // Records the load time and, when a request time exists, reports the duration in whole
            // seconds. Example: requested at 10,000 ms and loaded at 13,500 ms gives 3,500 ms,
            // which toSeconds truncates to 3. The request time is removed after reporting, so a
            // later load without a new request reports nothing.
            @Override
            void onAdLoaded(MaxAd ad) {
                final String id = currentId();
                AdWrapper adWrapper = getOrCreateWrapper(interstitialWrappers, id);
                trackAdLoaded("interstitial", id);
                String networkName = ad.getNetworkName();
                Log.i("BGNAdLoader", "Interstitial onAdLoaded with ID: " + currentId()
                        + ", network name: " + networkName);
                interstitialLoadTimes.put(id, SystemClock.elapsedRealtime());
                if (interstitialRequestTimes.containsKey(id)) {
                    long requestTime = (long) AppUtils.getOrDefault(interstitialRequestTimes, id, 0L);
                    if (requestTime != 0 && interstitialLoadTimes.containsKey(id)) {
                        long loadTime = (long) AppUtils.getOrDefault(interstitialLoadTimes, id, 0L);
                        if (loadTime != 0) {
                            long timeToLoad = (loadTime - requestTime);
                            timeToLoad = TimeUnit.MILLISECONDS.toSeconds(timeToLoad);
                            trackLoadTime(timeToLoad);
                            // Remove the request time from the map.
                            interstitialRequestTimes.remove(id);
                        }
                    }
                }

                // LOADED status plus the stored MaxAd let loadInterstitial dispatch this same ad
                // again to later requests without a new network load.
                adWrapper.setStatus(AdStatus.LOADED);
                adWrapper.setMaxAd(ad);
                getAdState(currentId()).setLoading(false);

                // Callbacks stay registered after a load, so they also receive the later shown and
                // closed events for this placement.
                Collection listeners = (Collection) AppUtils.getOrPut(dispatchListeners, currentId(), LinkedHashSet::new);
                AppUtils.forEach(listeners, sl -> notifyLoaded(id, (InterstitialCallback) sl));
            }
        };
    }

    /**
     * The message depends on whether the SDK is already initialized: a load starts now, or it
     * waits in the initialization queue.
     */
    private void logLoadRequest(String type, String id) {
        if (sdkManager.isInitialized()) {
            Log.i("BGNAdLoader", "Loading " + type + " with ID: " + id);
        } else {
            Log.i("BGNAdLoader", "Added " + type + " load to initialize queue with ID: " + id);
        }
    }

    /**
     * Per-placement native listener that also finds its placement by reverse lookup. Unlike the
     * interstitial version, notifyListeners does nothing when the listener has no placement.
     */
    private BaseNativeListener createNativeListener() {
        return new BaseNativeListener() {
            private void notifyListeners(AppUtils.Action r) {
                String id = (String) AppUtils.findKey(nativeListenerMap, this);
                if (id != null) {
                    Collection listeners = (Collection) AppUtils.getOrPut(nativeCallbacks, id, LinkedHashSet::new);
                    AppUtils.forEach(listeners, r);
                }
            }

            private String currentId() {
                String id = (String) AppUtils.findKey(nativeListenerMap, this);
                return id == null ? "" : id;
            }

            @Override
            public void onAdClicked() {
                // A click marks the placement's AdState finished before callbacks are told.
                getAdState(currentId()).markFinished();
                notifyListeners(sl -> ((NativeAdCallback) sl).onAdClicked());
            }

            // Wrapper and load time are dropped and the state finished at once; callbacks hear of
            // the failure after the postFailDispatch delay and are then cleared.
            @Override
            public void onAdLoadFailed(String s) {
                super.onAdLoadFailed(s);
                final String id = currentId();
                Log.e("BGNAdLoader", "Native ad failed to load: " + s);
                // Release the wrapped ad object.
                releaseWrapper(nativeWrappers, id);
                // Remove the load time from the map.
                nativeLoadTimes.remove(id);
                getAdState(currentId()).markFinished();
                postFailDispatch(currentId(), () -> handleLoadFailed(s));
            }

            private static void notifyLoadFailed(String error, NativeAdCallback sl) {
                sl.onAdFailedToLoad(error);
            }

            private void handleLoadFailed(String error) {
                notifyListeners(sl -> notifyLoadFailed(error, (NativeAdCallback) sl));
                getNativeCallbacks(currentId()).clear();
            }

            private static void notifyLoaded(MaxAd ad, NativeAdCallback sl) {
                sl.onAdLoaded(ad);
            }

            // The wrapper is stored only for a non-empty placement. Callbacks are cleared after
            // each delivery, so each registered callback receives one onAdLoaded per load.
            @Override
            public void onAdLoaded(MaxAd ad) {
                final String id = currentId();
                String networkName = ad.getNetworkName();
                Log.i("BGNAdLoader", "Native onAdLoaded with ID: " + currentId()
                        + ", network name: " + networkName);
                // Track the ad load event.
                trackAdLoaded("native", id);
                // Track the placement and ad object.
                if (!TextUtils.isEmpty(id)) {
                    AdWrapper adWrapper = getOrCreateWrapper(nativeWrappers, id);
                    adWrapper.setAd(ad);
                    adWrapper.setMaxAd(ad);
                    adWrapper.setStatus(AdStatus.LOADED);
                    nativeLoadTimes.put(id, SystemClock.elapsedRealtime());
                }
                getAdState(currentId()).markFinished();
                // Notify callbacks.
                notifyListeners(sl -> notifyLoaded(ad, (NativeAdCallback) sl));
                // Clear callbacks because a new ad has been loaded.
                getNativeCallbacks(currentId()).clear();
            }
        };
    }

    /**
     * Marks the placement as cached and restarts its 15-second expiry: the task is cancelled and
     * then scheduled again. Example: calls at t=0 and t=10 s drop the entry at t=25 s.
     */
    private void addToCache(String adUnitId) {
        // Track the ad unit ID as cached.
        Log.d("BGNAdLoader", "An ad added to cache. adUnitId: " + adUnitId);
        cachedAdUnitIds.add(adUnitId);
        // Restart the task that releases the cache entry after the expiry time.
        Runnable r = (Runnable) AppUtils.getOrPut(cacheExpiryTasks, adUnitId,
                () -> createCacheRemover(adUnitId));
        AppUtils.cancel(r);
        AppUtils.scheduleDelayed(CACHE_EXPIRY_MS, r);
    }

    /**
     * Per-placement rewarded listener, built like the interstitial one; it resolves its placement
     * from rewardedListenerMap on each call.
     */
    private BaseRewardedListener createRewardedListener() {
        return new BaseRewardedListener() {
            private void notifyListeners(AppUtils.Action r) {
                Collection listeners = (Collection) AppUtils.getOrPut(rewardedCallbacks, currentId(), LinkedHashSet::new);
                AppUtils.forEach(listeners, r);
            }

            private String currentId() {
                String id = (String) AppUtils.findKey(rewardedListenerMap, this);
                return id == null ? "" : id;
            }

            private MaxRewardedAd currentAd() {
                return (MaxRewardedAd) getOrCreateWrapper(rewardedWrappers, currentId()).getAd();
            }

            private static void notifyLoaded(String id, RewardedCallback sl) {
                sl.onAdLoaded(id);
            }

            @Override
            void onAdLoaded(MaxAd ad) {
                final String id = currentId();
                AdWrapper adWrapper = getOrCreateWrapper(rewardedWrappers, id);
                trackAdLoaded("rewarded", id);
                String networkName = ad.getNetworkName();
                Log.i("BGNAdLoader", "Rewarded onAdLoaded with ID: " + currentId()
                        + ", network name: " + networkName);
                rewardedLoadTimes.put(id, SystemClock.elapsedRealtime());
                adWrapper.setStatus(AdStatus.LOADED);
                adWrapper.setMaxAd(ad);
                // Only the loading flag is cleared here; unlike a native load, the state is not
                // marked finished, and callbacks stay registered for the show events that follow.
                getAdState(currentId()).setLoading(false);
                // Notify the callbacks.
                notifyListeners(sl -> notifyLoaded(id, (RewardedCallback) sl));
            }

            private static void notifyLoadFailed(String error, RewardedCallback sl) {
                sl.onAdFailedToLoad(error);
            }

            // Runs after the postFailDispatch delay. It clears loading rather than marking the
            // state finished, then clears callbacks and releases the wrapper.
            private void handleLoadFailed(String error) {
                Log.i("BGNAdLoader", "Rewarded load onAdError: " + error);
                notifyListeners(sl -> notifyLoadFailed(error, (RewardedCallback) sl));
                rewardedLoadTimes.remove(currentId());
                getAdState(currentId()).setLoading(false);
                // Clear listeners.
                getRewardedCallbacks(currentId()).clear();
                // Remove the wrapper since it's not needed anymore.
                releaseWrapper(rewardedWrappers, currentId());
            }

            @Override
            public void onAdLoadFailed(String error) {
                // Release wrapped ad objects.
                releaseWrapper(rewardedWrappers, currentId());
                postFailDispatch(currentId(), () -> handleLoadFailed(error));
            }

            private static void notifyDisplayFailed(String error, RewardedCallback sl) {
                sl.onAdFailedToShow(error);
            }

            private void handleDisplayFailed(String error) {
                Log.i("BGNAdLoader", "Rewarded show onAdError: " + error);
                notifyListeners(sl -> notifyDisplayFailed(error, (RewardedCallback) sl));
                rewardedLoadTimes.remove(currentId());
                getAdState(currentId()).markFinished();
                // Clear listeners.
                getRewardedCallbacks(currentId()).clear();
            }

            @Override
            public void onAdDisplayFailed(String error) {
                if (getErrorCode() == -23) {
                    // Reset the AppLovin preference that blocks loads while another ad is showing.
                    clearFullscreenBlockPref();
                }
                releaseWrapper(rewardedWrappers, currentId());
                postFailDispatch(currentId(), () -> handleDisplayFailed(error));
            }

            private static void notifyCompleted(Object item, RewardedCallback sl) {
                sl.onUserRewarded(item);
            }

            // Rewards reach the callbacks without clearing them, so the same callbacks still
            // receive onAdClosed from onAdHidden.
            @Override
            public void onUserRewarded(Object item) {
                Log.i("BGNAdLoader", "Rewarded onAdCompleted");
                // Dispatch reward.
                notifyListeners(sl -> notifyCompleted(item, (RewardedCallback) sl));
            }

            @Override
            public void onAdHidden() {
                // Mirrors the interstitial hide: the ad and wrapper are released, and
                // closeDispatched limits onAdClosed to one delivery per view request.
                releaseRewarded(currentId(), currentAd());
                releaseWrapper(rewardedWrappers, currentId());
                if (!getAdState(currentId()).isCloseDispatched()) {
                    Log.i("BGNAdLoader", "Rewarded onAdHidden, id: " + currentId());
                    getAdState(currentId()).markFinished().setCloseDispatched(true);
                    notifyListeners(sl -> ((RewardedCallback) sl).onAdClosed());
                    // Removing awaiting listeners.
                    getRewardedCallbacks(currentId()).clear();
                } else {
                    getAdState(currentId()).markFinished();
                }
            }
        };
    }

    /**
     * Returns true only when the placement was cached. trackAdLoaded uses this to tell a repeated
     * dispatch of an already loaded ad from a real load.
     */
    private boolean removeFromCache(String adUnitId) {
        Log.d("BGNAdLoader", "An ad removed from cache. adUnitId: " + adUnitId);
        // Remove the ad unit from the cache.
        boolean ret = cachedAdUnitIds.remove(adUnitId);
        // Cancel the pending expiry task, if any.
        Runnable cancelable = (Runnable) cacheExpiryTasks.remove(adUnitId);
        if (cancelable != null) {
            AppUtils.cancel(cancelable);
        }
        return ret;
    }

    /**
     * Reads the callback set with get, so no empty set is created for a placement that has none.
     */
    private void notifyCallbacks(Map dispatchListeners,
                                 String placement, AppUtils.Action r) {
        AppUtils.forEach((Collection) dispatchListeners.get(placement), r);
    }

    /**
     * A null ad returns at once, so neither the identity entry nor the wrapper for the placement
     * is released.
     */
    private void releaseInterstitial(String id, MaxInterstitialAd interstitialAd) {
        // Make sure that nothing is null, just in case.
        if (interstitialAd == null) return;
        shownInterstitialAdIds.remove(AppUtils.identityOf(interstitialAd));
        releaseWrapper(interstitialWrappers, id);
    }

    private void releaseRewarded(String id, MaxRewardedAd rewardedAd) {
        // Make sure that nothing is null, just in case.
        if (rewardedAd == null) return;
        shownRewardedAdIds.remove(AppUtils.identityOf(rewardedAd));
        releaseWrapper(rewardedWrappers, id);
    }

    private static void removeFromSet(InterstitialCallback sl, Set set) {
        set.remove(sl);
    }

    /**
     * Removes the placement's wrapper from the given map and releases it; a null placement or a
     * missing entry does nothing.
     */
    private void releaseWrapper(Map collection, String placement) {
        if (placement == null) return;

        // Release the wrapped object, if any.
        AdWrapper wrapper = (AdWrapper) collection.remove(placement);

        if (wrapper != null) {
            wrapper.release();
        }
    }

    /**
     * Every caller gets a non-null AdState; a placement seen for the first time gets a new one
     * that is stored for reuse.
     */
    private AdState getAdState(String id) {
        return (AdState) AppUtils.getOrPut(adStates, id, AdState::create);
    }

    /**
     * Resets the AppLovin preference that blocks fullscreen ad loads while another one is showing.
     */
    private void clearFullscreenBlockPref() {
        // Open the app-wide Applovin preference file.
        SharedPreferences preference = application.getSharedPreferences("com.applovin.sdk.1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preference.edit();
        editor.putBoolean("com.applovin.sdk.D4RB.fullscreen_ads_block_publisher_load_if_another_showing", false);
        editor.apply();
    }

    /**
     * Looks the ad's class up first by exact match, then takes any registered class the object is
     * an instance of, which covers subclasses. Returns null when neither matches.
     */
    private Field findWeakReferenceField(Object detector) {
        Class detectorClass = detector.getClass();
        Field activityField = (Field) activityFieldMap.get(detectorClass);

        if (activityField != null) {
            return activityField;
        }

        Set classFields = activityFieldMap.entrySet();

        for (Object e : classFields) {
            Map.Entry entry = (Map.Entry) e;
            Class cls = (Class) entry.getKey();

            if (cls.isInstance(detector)) {
                return (Field) entry.getValue();
            }
        }

        return null;
    }

    /**
     * Returns the first declared field that is static and whose type is exactly WeakReference.
     * Returns null when there is none or when reflection throws.
     */
    private Field findStaticWeakField(Class detector) {
        try {
            // Find the static weak reference field of the given class.
            Field[] activityFields = detector.getDeclaredFields();

            for (Field activityField : activityFields) {
                if (Modifier.isStatic(activityField.getModifiers())
                        && activityField.getType() == WeakReference.class) {
                    return activityField;
                }
            }
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * New placement wrappers are built around the current shared wrapper.
     */
    private AdWrapper createInterstitialWrapper() {
        return new AdWrapper(interstitialWrapper);
    }

    private AdWrapper createRewardedWrapper() {
        return new AdWrapper(rewardedWrapper);
    }

    private static AdWrapper createEmptyWrapper() {
        return new AdWrapper(null);
    }

    /**
     * Called after the wrapper's load delay. The ad unit ID selects the Amazon slot, and without a
     * usable slot the MAX load starts directly.
     */
    public void loadBaseInterstitial(String adUnitId, MaxInterstitialAd interstitialAd) {
        Log.d("BGNAdLoader", "loadInterstitial: Loading base interstitial...");
        String amazonSlotId = (String) amazonSlotIds.get(adUnitId);
        if (amazonSlotId != null && !amazonSlotId.isEmpty()) {
            // Load the bid before loading the ad from Applovin.
            loadAmazonBid(interstitialAd, amazonSlotId);
        } else {
            // There is no Amazon slot ID, trigger the ad load immediately.
            loadMaxInterstitial(interstitialAd);
        }
    }

    // This is the actual implementation.
    private void loadInterstitialInternal(Activity activity, String id, boolean logLoad,
                                          String adUnitId) {
        // If the interstitial is not loaded yet, create an instance and load it.
        if (!isInterstitialLoaded(activity, id)) {
            // logLoad holds whether the SDK was initialized when the request was made. If it was
            // not, the request is logged again now that the load really starts.
            if (!logLoad) {
                logLoadRequest("interstitial", id);
            }
            // Check if an interstitial has not been created.
            // If so, create an instance of the ad.
            synchronized (lock) {
                // The shared MaxInterstitialAd is created once under the lock and reused by every
                // placement until loadInterstitial discards it.
                if (interstitialWrapper == null) {
                    // Create new instance of Applovin's Max interstitial ad.
                    MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId,
                            activity);
                    interstitialWrapper = new AdWrapper(interstitialAd, false);
                }
            }
            // Create new wrapper for interstitial ad.
            AdWrapper wrapper = getOrCreateWrapper(interstitialWrappers, id);
            // The placement's previous shown-identity entry and wrapper state are cleared before
            // the new load. The ad is read again after release, and the load is scheduled only
            // when that still yields an ad.
            releaseInterstitial(id, (MaxInterstitialAd) wrapper.getAd());
            wrapper.release();
            MaxInterstitialAd interstitialAd = (MaxInterstitialAd) wrapper.getAd();
            if (interstitialAd != null) {
                long loadDelay = wrapper.getLoadDelay();
                Log.d("BGNAdLoader", "loadInterstitial: Loading base interstitial with a delay of " + loadDelay + " millis.");
                // The delay comes from the wrapper's getLoadDelay and is logged before the load is
                // posted.
                AppUtils.postDelayed(loadDelay, () -> loadBaseInterstitial(adUnitId, interstitialAd));
            }
            // Set as loading.
            wrapper.setStatus(AdStatus.LOADING);
            // Put the wrapper into the wrappers map.
            interstitialWrappers.put(id, wrapper);
            trackAdRequest("interstitial", id);
            // Adding the placement to the pending set lets the shared listener route this load's
            // result to it.
            pendingInterstitialIds.add(id);
        }
    }

    /**
     * Runs the load right away on the calling thread; it is reached through
     * sdkManager.runWhenAvailable.
     */
    private void runLoadInterstitial(Activity activity, String id, boolean logLoad,
                                     String adUnitId) {
        ((Runnable) () -> loadInterstitialInternal(activity, id, logLoad, adUnitId
        )).run();
    }

    public void dispatchInterstitialLoaded(String id, MaxAd ad) {
        getInterstitialListener(id).onAdLoaded(ad);
    }

    private void retryInterstitialLoad(Activity activity, String id) {
        loadInterstitial(activity, id);
    }

    private void retryIfAlive(Activity activity, String id) {
        if (((BGNBaseActivity) activity).isAlive())
            loadInterstitial(activity, id);
    }

    private void retryIfNotDestroyed(Activity activity, String id) {
        if (!activity.isDestroyed()) {
            loadInterstitial(activity, id);
        }
    }

    /**
     * Retries one second later only if the activity is still usable. A BGNBaseActivity posts the
     * retry itself and checks isAlive; other activities check isDestroyed.
     */
    private void retryLoad(Activity activity, String id) {
        // Load again after a second.
        if (activity instanceof BGNBaseActivity) {
            ((BGNBaseActivity) activity).postDelayedRunnable(() -> retryIfAlive(activity, id), 1000L);
        } else {
            AppUtils.postDelayed(1000L, () -> retryIfNotDestroyed(activity, id));
        }
    }

    private void retryNotDestroyed(Activity activity, String id) {
        if (!activity.isDestroyed()) {
            loadInterstitial(activity, id);
        }
    }

    /**
     * Posts the retry rather than running it inside the hidden callback, and skips it if the
     * activity has been destroyed by then.
     */
    private void postRetry(Activity activity, String id) {
        AppUtils.post(() -> retryNotDestroyed(activity, id));
    }

    private void retryNative(Context context, String id, NativeAdCallback callback) {
        loadNativeAd(context, id, callback);
    }

    /**
     * Each load creates a new MaxNativeAdLoader bound to this placement and to the placement's own
     * listener; nothing happens when a ready ad already exists.
     */
    private void loadNative(String id, boolean logLoad, String adUnitId, Context context) {
        // If an ad is not loaded yet, create an instance and load it.
        if (!isNativeAdReady(id)) {
            if (!logLoad) {
                logLoadRequest("native", id);
            }
            // Create new wrapper for native ad.
            AdWrapper wrapper = getOrCreateWrapper(nativeWrappers, id);
            wrapper.release();
            wrapper.setStatus(AdStatus.LOADING);
            nativeWrappers.put(id, wrapper);
            // Create new instance of Applovin's Max native ad loader.
            MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(adUnitId, context);
            nativeAdLoader.setRevenueListener(this);
            nativeAdLoader.setPlacement(id);
            nativeAdLoader.setNativeAdListener(getNativeListener(id).nativeListener);
            nativeAdLoader.loadAd();
            trackAdRequest("native", id);
        }
    }

    private void dispatchNativeAd(String id, MaxAd ad) {
        getNativeListener(id).onAdLoaded(ad);
    }

    private Runnable createCacheRemover(String adUnitId) {
        return () -> removeFromCacheSilently(adUnitId);
    }

    /**
     * Run by the expiry task. It only removes entries, with nothing to cancel, because the running
     * task is the one being removed.
     */
    private void removeFromCacheSilently(String adUnitId) {
        cachedAdUnitIds.remove(adUnitId);
        cacheExpiryTasks.remove(adUnitId);
    }

    /**
     * Android view group factory class. This implementation is for Applovin Max.
     */
    public ViewGroupFactory createViewGroupFactory() {
        return new ApplovinViewGroupFactory();
    }

    /**
     * onAdClosed is posted rather than called, so callbacks always see shown before closed.
     */
    private static void dispatchShownAndHidden(InterstitialCallback sl) {
        sl.onAdShown();
        AppUtils.post(sl::onAdClosed);
    }

    private static void dispatchShownAndHiddenNow(InterstitialCallback sl) {
        sl.onAdShown();
        AppUtils.post(sl::onAdClosed);
    }

    /**
     * When the placement was cached, meaning an already loaded ad was just dispatched again,
     * nothing is recorded. Otherwise the state is marked loaded and an ad_loaded event is sent.
     */
    public void trackAdLoaded(String adType, String placement) {

        if (!removeFromCache(placement)) {
            getAdState(placement).markLoaded();
            EventTracker event = AnalyticsManager.createEventBuilder(application, "ad_loaded");
            event.addEvent(adType, "ad_type");
            event.addEvent(placement, "ad_id");
            event.flushEvents();
        }
    }

    public void trackAdRequest(String adType, String adId) {
        EventTracker event = AnalyticsManager.createEventBuilder(application, "ad_request");
        event.addEvent(adType, "ad_type");
        event.addEvent(adId, "ad_id");
        event.flushEvents();
    }

    public void trackLoadTime(long seconds) {
        EventTracker event = AnalyticsManager.createEventBuilder(application, "ad_load_time");
        event.addEvent(seconds, "duration");
        event.flushEvents();
    }

    void markIgnoreNextResume() {
        ignoreNextResume = true;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    /**
     * Returns true only while the placement's wrapper is loading, the state is not blocked and the
     * ad has not expired. loadInterstitial uses it as its "already loading" check.
     */
    public boolean canShowInterstitial(Activity activity, String id) {
        // Check first if the module is initialized. If it isn't, then any module interaction is invalid.
        if (!sdkManager.isAvailable()) return false;

        AdWrapper wrapper = getOrCreateWrapper(interstitialWrappers, id);
        return wrapper.isLoading()
                && !getAdState(id).isBlocked()
                && !isInterstitialTimedOut(id);
    }

    /**
     * Checks run in order: SDK availability, ad unit ID configuration, placement collision, a used
     * shared ad, a showing ad, an existing or ongoing load, and finally a new load. Each earlier
     * branch returns, queues a retry or throws.
     */
    @Override
    public void loadInterstitial(Activity activity, String id) {
        // If the SDK is not initialized, then interaction with it is invalid.
        // When it gets initialized, then it will trigger the request.
        if (!sdkManager.isAvailable()) {
            sdkManager.runWhenAvailable(() -> retryInterstitialLoad(activity, id));
            return;
        }

        // Check if there is an ad unit ID given. If there is not, throw.
        String adUnitId = (String) adUnitIds.get(AdType.INTERSTITIAL);
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("Ad unit ID for interstitial ads was not defined.");
        }

        // The given placement string must not collide any of the ad unit IDs.
        if (adUnitIds.containsValue(id)) {
            throw new IllegalArgumentException("Placement is used for one of the ad unit IDs. They should be human readable for this module.");
        }

        // Reset the status if the ad has been shown.
        if (interstitialWrapper != null && (dispatchingClose || interstitialWrapper.isConsumed())) {
            // Clears the flag, destroys and drops the shared ad, asks the ApplovinSdkInitializer
            // to reinitialize, and retries one second after availability. The retry finds
            // interstitialWrapper null, so this branch is not taken again.
            dispatchingClose = false;
            getAdState(id).markRequested();
            // Release the ad to keep space.
            if (interstitialWrapper.getAd() != null) // Might have a null instance.
                ((MaxInterstitialAd) interstitialWrapper.getAd()).destroy();
            interstitialWrapper = null;
            // Reinitialize the SDK before requesting the ad again.
            SdkInitializer sdk = sdkManager.initializer;
            // Only an ApplovinSdkInitializer can reinitialize, so a progressive wrapper is
            // unwrapped first. Any other type is only logged.
            if (sdk instanceof ProgressiveSdkInitializer) { // Unwrap the progressive initializer.
                sdk = ((ProgressiveSdkInitializer) sdk).getDelegate();
            }
            if (sdk instanceof ApplovinSdkInitializer) {
                Log.d("BGNAdLoader", "loadInterstitial: Reinitializing SDK if possible.");
                ((ApplovinSdkInitializer) sdk).reinitialize(activity);
            } else {
                Log.w("BGNAdLoader", "loadInterstitial: Instance did not match. Failed to reinitialize.");
            }
            sdkManager.runWhenAvailable(() -> retryLoad(activity, id));
            return;
        }

        // If the ad is currently showing, wait until it is hidden.
        if (interstitialWrapper != null && interstitialWrapper.isShowing()) {
            // Once the current interstitial is hidden then call this again.
            interstitialWrapper.runOnHidden(() -> postRetry(activity, id));
            // The request is not queued as pending here; it runs again through postRetry once the
            // shared ad reports hidden.
            return;
        }

        // Both checks are taken before branching. A loaded ad is dispatched again, while an
        // ongoing load only adds the placement to the pending set.
        boolean interstitialCanLoad = canShowInterstitial(activity, id);
        boolean interstitialLoaded = isInterstitialLoaded(activity, id);

        // If an ad is loaded or in the process of being loaded, then return.
        if (interstitialLoaded || interstitialCanLoad) {
            if (interstitialLoaded) {
                Log.i("BGNAdLoader", "Interstitial with ID " + id + " already loaded, dispatching...");
                // Dispatch the interstitial from here.
                // Make sure that we have a loaded interstitial.
                MaxAd ad = getOrCreateWrapper(interstitialWrappers, id).getMaxAd();
                if (ad != null) {
                    pendingInterstitialIds.add(id);
                    // The dispatch is delayed by one second and the placement is cached first.
                    // When dispatchInterstitialLoaded reaches trackAdLoaded, removeFromCache
                    // returns true and no second ad_loaded event is sent.
                    dispatchWithDelay(id, () -> dispatchInterstitialLoaded(id, ad));
                }
            } else {
                Log.i("BGNAdLoader", "Interstitial with ID " + id + " is already loading...");
                pendingInterstitialIds.add(id);
            }
            return;
        }
        // The request time is stored before the load is queued, so the time spent waiting for the
        // SDK counts toward the reported load time.
        interstitialRequestTimes.put(id, SystemClock.elapsedRealtime());
        // Check if the SDK is initialized, then load the interstitial.
        // Otherwise, load it when the SDK is initialized.
        boolean sdkInit = sdkManager.isInitialized();
        // sdkInit is captured now and tells the queued load whether its log line was already
        // written.
        sdkManager.runWhenAvailable(() -> runLoadInterstitial(activity, id, sdkInit, adUnitId));

        // Track the ad load request.
        logLoadRequest("interstitial", id);

        // Mark the load as requested.
        getAdState(id).markRequested().setLoading(true);
    }

    /**
     * Shows only a ready ad. Callbacks for a blocked show get shown and closed at once, a started
     * show gets a 2-second timeout and a 5-second reset, and an unavailable SDK just clears the
     * placement's callbacks.
     */
    @Override
    public void displayInterstitial(ComponentActivity activity, String id, boolean skipTimeout) {
        // If the SDK isn't available, clear the callbacks.
        if (!sdkManager.isAvailable()) {
            getCallbacks(id).clear();
            return;
        }

        // Check if the interstitial is ready to be shown.
        if (isInterstitialLoaded(activity, id)) {
            MaxInterstitialAd toShow = (MaxInterstitialAd) getOrCreateWrapper(interstitialWrappers, id).getLoadedAd();
            Set callbackSet = getCallbacks(id);
            // True while the cooldown after the last shown interstitial is active.
            boolean shouldSkip = lastInterstitialShownTime + SHOW_COOLDOWN_MS > SystemClock.elapsedRealtime();

            // Example: last show at 100,000 ms and now 104,000 ms gives 106,000 > 104,000, so the
            // show is skipped; at exactly 106,000 ms it is allowed.
            if (isDebugBuild && shouldSkip) {
                Log.w("BGNAdLoader", "Interstitial timeout is active, will not show the ad.");
            }

            // When toShow is null or PurchasesManager.isShowingAds() is true, the else branch
            // runs. Otherwise the show is skipped during the cooldown, with a null activity, or
            // when the activity is below RESUMED; skipTimeout bypasses only that last check, not
            // the cooldown.
            if (toShow != null && !PurchasesManager.isShowingAds()) {
                // Skip when the cooldown is active or the activity can't show the ad.
                if (shouldSkip || activity == null || !skipTimeout
                        && !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // Dispatch shown and hidden callbacks.
                    AppUtils.forEach(callbackSet, sl -> dispatchShownAndHiddenNow((InterstitialCallback) sl));
                    return;
                }
                // FETCHED status marks the ad as handed to the show path before the background
                // work starts.
                getOrCreateWrapper(interstitialWrappers, id).setStatus(AdStatus.FETCHED);

                // Run on executor.
                executor.execute(() -> scheduleInterstitialShow(activity, toShow, id));

                // While showRequested is true, isInterstitialLoaded returns false, so a second
                // display call for this placement does nothing until the show resolves.
                getAdState(id).setShowRequested(true);
                // A dedicated main-looper handler lets onInterstitialShowTimeout cancel the
                // 5-second reset without touching other posted work.
                Handler handler = new Handler(Looper.getMainLooper());

                AppUtils.postDelayed(2000L, () -> onInterstitialShowTimeout(id, handler, toShow));

                // Reset the show request after five seconds.
                handler.postDelayed(() -> resetAdViewState(id), 5000L);
            } else {
                // No ad to show or the app is purchased: dispatch the callbacks anyway.
                AppUtils.forEach(callbackSet, sl -> dispatchShownAndHidden((InterstitialCallback) sl));
                // Release the interstitial because it hasn't been used.
                releaseInterstitial(id, null);
            }
        }
    }

    /**
     * Native version of the "already loading" check: it returns true only while the wrapper is
     * loading and the state is not blocked, with no expiry check.
     */
    public boolean canShowNative(String id) {
        // Check first if the module is initialized. If it isn't, then any module interaction is invalid.
        if (!sdkManager.isAvailable()) return false;

        return getOrCreateWrapper(nativeWrappers, id).isLoading()
                && !getAdState(id).isBlocked();
    }

    /**
     * Removes the callback from every placement's set, not just one.
     */
    @Override
    public void removeInterstitialCallback(InterstitialCallback sl) {
        AppUtils.forEach(dispatchListeners.values(), listeners -> removeFromSet(sl, (Set) listeners));
    }

    /**
     * Follows the same checks as loadInterstitial. An already loaded ad is dispatched to callbacks
     * again, an ongoing load just gains the listener, and otherwise a new load is queued.
     */
    @Override
    public void loadNativeAd(Context context, String id, NativeAdCallback listener) {
        // If the SDK is not initialized, then interaction with it is invalid.
        // When it gets initialized, then it will trigger the request.
        if (!sdkManager.isAvailable()) {
            sdkManager.runWhenAvailable(() -> retryNative(context, id, listener));
            return;
        }

        // Check if there is an ad unit ID given. If there is not, throw.
        String adUnitId = (String) adUnitIds.get(AdType.NATIVE);
        if (adUnitId == null || adUnitId.isEmpty()) {
            throw new IllegalStateException("Ad unit ID for native ads was not defined.");
        }

        // The given placement string must not collide any of the ad unit IDs.
        if (adUnitIds.containsValue(id)) {
            throw new IllegalArgumentException("Placement is used for one of the ad unit IDs. They should be human readable for this module.");
        }

        // A null context returns here without loading. The listener is kept only when an ad is
        // already loaded or loading.
        boolean nativeLoaded = isNativeLoaded(id);
        boolean isNativeLoading = canShowNative(id);
        // If an ad is already loaded or being loaded, do not start a new load.
        if (context == null || nativeLoaded || isNativeLoading) {
            if (nativeLoaded) {
                // Propagate the listener.
                if (listener != null) {
                    getNativeCallbacks(id).add(listener);
                }
                Log.i("BGNAdLoader", "Native ad is already loaded with given ID: " + id + ", scheduling dispatch...");
                MaxAd ad = (MaxAd) getOrCreateWrapper(nativeWrappers, id).getLoadedAd();
                if (ad != null) {
                    // The native re-dispatch runs without delay but still caches the placement, so
                    // the listener's trackAdLoaded call sends no extra ad_loaded event.
                    scheduleDispatch(id, false, () -> dispatchNativeAd(id, ad));
                }
            } else if (isNativeLoading) {
                Log.i("BGNAdLoader", "Native ad is loading with given ID: " + id);
                // If the callback is null, then just proceed as normal.
                if (listener != null) {
                    getNativeCallbacks(id).add(listener);
                }
            }
            return;
        }

        // Check if the SDK is initialized, then load the native ad.
        // Otherwise, load it when the SDK is initialized.
        boolean sdkInit = sdkManager.isInitialized();
        // The load waits for SDK availability; the state is marked requested and loading right
        // away, so repeated calls see the load in progress.
        sdkManager.runWhenAvailable(() -> loadNative(id, sdkInit, adUnitId, context));

        Log.i("BGNAdLoader", "Loading native ad with ID: " + id);
        getAdState(id).markRequested().setLoading(true);

        // Log a load request.
        logLoadRequest("native", id);

        if (listener != null) {
            getNativeCallbacks(id).add(listener);
        }
    }

    /**
     * Checking has a side effect: an expired ad's wrapper and load time are removed, so the next
     * call creates a fresh empty wrapper and returns false.
     */
    @Override
    public boolean isNativeLoaded(String id) {
        // Drop the native ad if it has expired.
        if (isNativeTimedOut(id)) {
            nativeWrappers.remove(id);
            nativeLoadTimes.remove(id);
            return false;
        }
        return getOrCreateWrapper(nativeWrappers, id).getLoadedAd() != null;
    }

    /**
     * Resetting closeDispatched before each show lets the coming onAdHidden deliver onAdClosed
     * once again.
     */
    @Override
    public void trackAdViewRequest(String type, String placement) {
        getAdState(placement).setCloseDispatched(false);
        EventTracker event = AnalyticsManager.createEventBuilder(application, "ad_view_request");
        event.addEvent(type, "ad_type");
        event.addEvent(placement, "ad_id");
        event.flushEvents();
    }

    @Override
    public boolean hasInterstitialCallbacks(String id) {
        return getCallbacks(id).size() > 0;
    }

    /**
     * Ready means loaded, reported ready by MAX, not blocked, no show already requested, and not
     * expired. An unavailable SDK always returns false.
     */
    @Override
    public boolean isInterstitialLoaded(Activity activity, String id) {
        // Check first if the module is initialized. If it isn't, then any module interaction is invalid.
        if (!sdkManager.isAvailable()) return false;

        AdWrapper wrapper = getOrCreateWrapper(interstitialWrappers, id);
        return wrapper.isLoaded() && ((MaxInterstitialAd) wrapper.getAd()).isReady()
                && !getAdState(id).isBlocked()
                && !getAdState(id).isShowRequested()
                && !isInterstitialTimedOut(id);
    }

    /**
     * A listener is added; with a null listener, one placement's callbacks are cleared, or every
     * native callback when the placement is also null.
     */
    @Override
    public void setNativeAdCallback(String id, NativeAdCallback listener) {
        if (listener != null) {
            getNativeCallbacks(id).add(listener);
        } else if (id != null) {
            getNativeCallbacks(id).clear();
        } else {
            nativeCallbacks.clear();
        }
    }

    @Override
    public void trackAdView(String type, String placement) {
        EventTracker event = AnalyticsManager.createEventBuilder(application, "ad_view");
        event.addEvent(type, "ad_type");
        event.addEvent(placement, "ad_id");
        event.flushEvents();
    }

    @Override
    public boolean isNativeAdReady(String id) {
        // Make sure that the SDK is initialized before checking.
        if (!sdkManager.isAvailable()) return false;

        return isNativeLoaded(id);
    }

    /**
     * Releases the placement's wrapper for all four ad types; a missing entry is skipped.
     */
    @Override
    public void releaseAds(String placement) {
        // Reset all waiting wrapped objects.
        releaseWrapper(interstitialWrappers, placement);
        releaseWrapper(rewardedWrappers, placement);
        releaseWrapper(nativeWrappers, placement);
        releaseWrapper(bannerWrappers, placement);
    }

    /**
     * Uses the same three-way rule as setNativeAdCallback, applied to the interstitial callback
     * sets.
     */
    @Override
    public void setInterstitialCallback(String secondId, InterstitialCallback sl) {
        // Add the callback if given. Otherwise clear the callbacks of the ID,
        // or all callbacks if no ID is given.
        if (sl != null) {
            getCallbacks(secondId).add(sl);
        } else if (secondId != null) {
            getCallbacks(secondId).clear();
        } else {
            dispatchListeners.clear();
        }
    }

    /**
     * Uses up the loaded ad: its wrapper and load time are removed, so a second call returns empty
     * until another load. The view comes from the placement's factory or the default one, and the
     * wrapper is released only after the view group is built.
     */
    @Override
    public OptionalValue getNativeAdView(Context activity, String ph) {
        // If the module is not initialized, do not proceed.
        if (!sdkManager.isAvailable()) return OptionalValue.empty();

        AdWrapper wrapper = getOrCreateWrapper(nativeWrappers, ph);

        // Do not proceed if the wrapper is null or has no loaded ad.
        if (wrapper == null || wrapper.getLoadedAd() == null) {
            // We were not able to find the given ad unit.
            Log.i("BGNAdLoader", "No ads found with the ID queried. Returning a null optional. ID: " + ph);
            return OptionalValue.empty();
        }

        // Release the native ad reference so that the same ad is not used twice.
        nativeWrappers.remove(ph);
        nativeLoadTimes.remove(ph);

        // Use the registered view factory for this placement, or the default one.
        NativeAdViewFactory providerFactory = (NativeAdViewFactory) viewFactories.get(ph);
        NativeAdLayout adView = (providerFactory == null ? defaultViewFactory : providerFactory).create(activity);
        // Create the view group for the given view and ad.
        ViewGroup adapter = createViewGroupFactory().createViewGroup(this, adView, ph, wrapper.getLoadedAd());
        wrapper.release();

        // Pair the ad view with its view group.
        return OptionalValue.of(Pair.create(adView, adapter));
    }

    /**
     * Example: loaded at 5,000 ms, the ad expires from 3,605,000 ms on. A missing entry reads as 0
     * and never expires.
     */
    public boolean isInterstitialTimedOut(String placement) {
        long interstitialLoadTime = (long) AppUtils.getOrDefault(interstitialLoadTimes, placement, 0L);
        return interstitialLoadTime > 0 && SystemClock.elapsedRealtime() >= interstitialLoadTime + AD_TIMEOUT_MS;
    }

    public boolean isNativeTimedOut(String placement) {
        long nativeLoadTime = (long) AppUtils.getOrDefault(nativeLoadTimes, placement, 0L);
        return nativeLoadTime > 0 && SystemClock.elapsedRealtime() >= nativeLoadTime + AD_TIMEOUT_MS;
    }

    /**
     * Forwards every paid-revenue event from the interstitial and native loaders to the handler
     * given at construction.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        revenueListener.onAdRevenuePaid(ad);
    }

    /**
     * Delivers a hide by hand through the shared listener when the shared interstitial is marked
     * showing. dispatchingClose then makes the next loadInterstitial rebuild the shared ad.
     */
    public void dispatchCloseEventOnInterstitialIfOpen() {
        // Dispatch the close event if the interstitial is currently showing.
        Log.d("BGNAdLoader", "dispatchCloseEventOnInterstitialIfOpen: Checking interstitial...");
        if (interstitialWrapper != null && interstitialWrapper.isShowing()) {
            Log.d("BGNAdLoader", "dispatchCloseEventOnInterstitialIfOpen: Dispatching close.");
            dispatchingClose = true;
            getInterstitialAdListener().onAdHidden();
        } else {
            Log.d("BGNAdLoader", "dispatchCloseEventOnInterstitialIfOpen: Interstitial was not showing.");
        }
    }

    /**
     * Sets the same dispatchingClose flag that loadInterstitial checks for interstitials.
     */
    public void dispatchCloseEventOnRewardedIfOpen() {
        // Dispatch the close event if the rewarded ad is currently showing.
        Log.d("BGNAdLoader", "dispatchCloseEventOnRewardedIfOpen: Checking rewarded...");
        if (rewardedWrapper != null && rewardedWrapper.isShowing()) {
            Log.d("BGNAdLoader", "dispatchCloseEventOnRewardedIfOpen: Dispatching close.");
            dispatchingClose = true;
            getRewardedAdListener().onAdHidden();
        } else {
            Log.d("BGNAdLoader", "dispatchCloseEventOnRewardedIfOpen: Rewarded video was not showing.");
        }
    }

    /**
     * Pads failures so they arrive about one second after the state's elapsed time. Example: 300
     * ms elapsed gives a 700 ms delay; at 1,000 ms or more the difference is zero or negative and
     * is passed on as is.
     */
    private void postFailDispatch(String id, Runnable r) {
        // Dispatch the failure one second after the state's elapsed time.
        long difference = 1000L - getAdState(id).getElapsedTime();
        Log.d("BGNAdLoader", "Scheduling dispatch fail time with " + difference + " ms.");
        AppUtils.postDelayed(difference, r);
    }

    /**
     * Caches the placement first so the resulting onAdLoaded does not count as a new load. Then it
     * posts the dispatch with no delay, or one second when delayed is true.
     */
    private void scheduleDispatch(String id, boolean delayed, Runnable r) {
        addToCache(id);
        // Delay the dispatch by a second when requested.
        long difference = 0L;
        if (delayed) {
            difference = 1000L;
        }
        Log.d("BGNAdLoader", "Scheduling dispatch success time with " + difference + " ms.");
        AppUtils.postDelayed(difference, r);
    }

    /**
     * Used by the shared MAX listeners to reach a placement's listener. The listener is created on
     * first use, which also registers it for the reverse lookup.
     */
    final BaseInterstitialListener getInterstitialListener(String id) {
        return (BaseInterstitialListener) AppUtils.getOrPut(interstitialListenerMap, id,
                () -> createInterstitialListener());
    }

    private void dispatchWithDelay(String id, Runnable r) {
        scheduleDispatch(id, true, r);
    }

    private Set getCallbacks(String id) {
        return (Set) AppUtils.getOrPut(dispatchListeners, id, LinkedHashSet::new);
    }

    private BaseNativeListener getNativeListener(String id) {
        return (BaseNativeListener) AppUtils.getOrPut(nativeListenerMap, id,
                () -> createNativeListener());
    }

    private Set getNativeCallbacks(String id) {
        return (Set) AppUtils.getOrPut(nativeCallbacks, id, LinkedHashSet::new);
    }

    /**
     * For the interstitial and rewarded maps this returns AdWrapper.EMPTY, without storing it,
     * while the shared wrapper is null. Otherwise it gets or creates the placement's wrapper and
     * reattaches it to the current shared wrapper, so entries made before a rebuild follow the new
     * ad. Other maps get an empty wrapper on first access.
     */
    private AdWrapper getOrCreateWrapper(Map map, String placement) {
        if (System.identityHashCode(map) == System.identityHashCode(interstitialWrappers)) {
            synchronized (lock) {
                return interstitialWrapper == null ? AdWrapper.EMPTY :
                        (((AdWrapper) AppUtils.getOrPut(map, placement,
                                () -> createInterstitialWrapper())).attachTo(interstitialWrapper));
            }
        }

        if (System.identityHashCode(map) == System.identityHashCode(rewardedWrappers)) {
            synchronized (lock) {
                return rewardedWrapper == null ? AdWrapper.EMPTY :
                        (((AdWrapper) AppUtils.getOrPut(map, placement,
                                () -> createRewardedWrapper())).attachTo(rewardedWrapper));
            }
        }

        return ((AdWrapper) AppUtils.getOrPut(map, placement,
                () -> createEmptyWrapper()));
    }

    final BaseRewardedListener getRewardedListener(String id) {
        return (BaseRewardedListener) AppUtils.getOrPut(rewardedListenerMap, id,
                () -> createRewardedListener());
    }

    private Set getRewardedCallbacks(String id) {
        return (Set) AppUtils.getOrPut(rewardedCallbacks, id, LinkedHashSet::new);
    }

    /**
     * Replaces the ad's static WeakReference with one to the showing activity, then restores the
     * field's original accessible flag. Ads with no registered field, and any reflection error,
     * are left unchanged.
     */
    private void attachActivity(Object ad, Activity activity) {
        try {
            // Obtain the field. This should contain the activity field.
            Field activityField = findWeakReferenceField(ad);

            if (activityField != null) {
                // Attempt to make the field accessible.
                boolean accessible = activityField.isAccessible();
                activityField.setAccessible(true);
                // Now that we know that the field exists, we can change its value.
                activityField.set(ad, new WeakReference<>(activity));
                // Restore the accessible state, if applicable.
                activityField.setAccessible(accessible);
            }
        } catch (Exception ignored) {
        }
    }
}
