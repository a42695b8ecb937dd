/*
 * Loads, caches and shows interstitial and native ads through the AppLovin MAX SDK, and reports ad
 * views, loads and paid revenue to analytics. Each public entry point first checks the wrapped
 * SdkState; while the SDK is not ready, the request is queued on initQueue as a task that calls
 * back into this class later. Per-ID AdState records, AdHolder maps and callback sets are created
 * lazily on first lookup and shared by the load, readiness and show paths, and interstitial
 * holders are tied to the single currentInterstitial under lock. Loaded ads are announced through
 * scheduleDispatch, which marks the ID cached and arms a 15-second per-ID task;
 * onAdRemovedFromCache undoes both. Native ads expire one hour after their recorded load time, and
 * an interstitial stops counting as ready one hour after its recorded fail time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.BGNBaseActivity;
import com.syvano.core.debugpanel.items.BGNButtonDebugItem;
import com.google.android.gms.internal.measurement.zzee;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

/**
 * Implements the ad callbacks used by the host screens and receives MAX revenue events for every
 * interstitial it loads, because loadInterstitialAd registers this object as the revenue listener.
 */
public class AdLoader2 implements AdCallbacks, MaxAdRevenueListener {
   public final Application application;
   /**
    * Gate for all SDK work: its sdkState answers isSdkReady, and tasks enqueued here are deferred
    * until initialization completes.
    */
   public final AdQueue initQueue;
   /**
    * Used in place of an adUnits entry when the placement has no configuration of its own.
    */
   public final AdUnitConfig fallbackAd;
   public final Map adUnits;
   /**
    * Maps each AdUnitType to its real MAX ad unit ID; placements passed by callers must never
    * equal one of these values.
    */
   public final Map adUnitIds;
   public final Map placementIds;
   public final SyncHandle dispatcher;
   public final AppContext hostApp;
   public final boolean debugEnabled;
   public final AdLoader debugPanel;
   public final HashMap tempStore;
   public final HashMap interstitialListeners;
   public final HashMap interstitialAds;
   public final HashMap placeholderAds;
   public final HashMap nativeAds;
   public final HashMap otherAds;
   /**
    * Interstitial placement IDs for which a load was requested while the ad was already loaded or
    * loading.
    */
   public final HashSet interstitialPending;
   public final HashSet loadingIds;
   public final HashMap nativeCallbacks;
   public final HashMap callbackSets;
   /**
    * Elapsed-realtime stamp written each time loadInterstitial starts a fresh load for a
    * placement.
    */
   public final HashMap lastLoadTimes;
   /**
    * Elapsed-realtime stamp per ID read by isTimedOut; a missing or zero entry means the ID never
    * times out.
    */
   public final HashMap failTimes;
   /**
    * Elapsed-realtime load stamp per native ID used by isNativeLoaded for the one-hour expiry.
    */
   public final HashMap timestamps;
   public final HashMap pendingRunnables;
   /**
    * Synchronized because cache add and remove may run from SDK callbacks as well as the main
    * thread.
    */
   public final Set cachedIds;
   /**
    * One reusable 15-second task per ad unit ID, so repeated dispatches restart its timer instead
    * of posting duplicates.
    */
   public final Map runnables;
   public final HashMap states;
   public final HashSet expiredIds;
   /**
    * Guards reads of currentInterstitial in getOrCreateAdHolder so an interstitial holder is never
    * re-parented against a half-replaced ad.
    */
   public final Object lock;
   /**
    * The one live interstitial; holders in interstitialAds take it as their parent, and
    * loadInterstitial destroys and nulls it when it expires or forceReload is set.
    */
   public AdHolder currentInterstitial;
   public BgnInterstitialCallback listener;
   /**
    * Elapsed-realtime time of the last shown interstitial; showInterstitial refuses to show within
    * 6000 ms of it.
    */
   public long lastShownTime;
   public boolean hasPendingReset;
   /**
    * When true, the next loadInterstitial discards currentInterstitial even if it has not expired,
    * then resets this flag.
    */
   public boolean forceReload;

   /**
    * Stores the configuration, wraps the given initializer in an SdkState inside a new AdQueue,
    * registers a debug-panel button labelled for the mediation debugger, and posts a startup
    * DispatchTask2. The SDK is not initialized here, so callers must expect isSdkReady to be false
    * at first and rely on the queued paths.
    */
   @SuppressLint({"RestrictedApi"})
   public AdLoader2(Application application, String tag, Initializer initializer, AdUnitConfig fallbackAd, Map<String, AdUnitConfig> adUnits, Map<AdUnitType, String> types, Map<String, String> placements, AppContext callbacks) {
      this.dispatcher = new SyncHandle();
      this.tempStore = new HashMap<>(0);
      this.interstitialListeners = new HashMap<>(0);
      new HashMap<>(0);
      new HashMap<>(0);
      this.interstitialAds = new HashMap<>(0);
      this.placeholderAds = new HashMap<>(0);
      this.nativeAds = new HashMap<>(0);
      this.otherAds = new HashMap<>(0);
      this.interstitialPending = new HashSet<>(0);
      new HashSet<>(0);
      this.loadingIds = new HashSet<>(0);
      new HashSet<>(0);
      this.nativeCallbacks = new HashMap<>(0);
      this.callbackSets = new HashMap<>(0);
      new HashMap<>(0);
      new HashMap<>(0);
      this.lastLoadTimes = new HashMap<>(0);
      this.failTimes = new HashMap<>(0);
      this.timestamps = new HashMap<>(0);
      new HashMap<>(0);
      new HashMap<>(0);
      this.pendingRunnables = new HashMap<>(5);
      this.cachedIds = Collections.synchronizedSet(new HashSet<>(0));
      this.runnables = Collections.synchronizedMap(new HashMap<>(0));
      this.states = new HashMap<>(0);
      this.expiredIds = new HashSet<>(0);
      new HashSet<>(0);
      new HashMap<>(0);
      new HashMap<>(0);
      this.lock = new Object();
      this.currentInterstitial = null;
      this.lastShownTime = 0L;
      this.hasPendingReset = false;
      this.forceReload = false;
      this.application = application;
      this.initQueue = new AdQueue(new SdkState(application, tag, initializer));
      this.fallbackAd = fallbackAd;
      this.adUnitIds = types;
      this.adUnits = adUnits;
      this.placementIds = placements;
      this.hostApp = callbacks;
      this.debugEnabled = AppUtils.isDebugMode(application);
      this.debugPanel = new AdLoader(this, application);
      DebugItem item = new BGNButtonDebugItem(new CallbackAdapter(application, 3));
      item.title = "Open mediation debugger";
      DebugRegistry.debugItems.add(item);
      DispatchTask2 task = new DispatchTask2(20, this, application);
      AppUtils.postTask(task, false);
   }

   /**
    * Delays a failure callback so that it fires about one second after the load started. Example:
    * a load stamped 300 ms ago gives a delay of 1000 - 300 = 700 ms; with no stamp (timestamp 0)
    * the elapsed time stays 0 and the delay is the full 1000 ms.
    */
   public static void scheduleFailDispatch(AdLoader2 loader, String id, Runnable runnable) {
      AdState state = loader.getAdState(id);
      long elapsed = 0L;
      if (state.timestamp != 0L) {
         elapsed = SystemClock.elapsedRealtime() - state.timestamp;
      }

      // Failures are dispatched no earlier than one second after the load started.
      long delay = 1000L - elapsed;
      Log.d("BGNAdLoader", "Scheduling dispatch fail time with " + delay + " ms.");
      AppUtils.postDelayed(delay, runnable);
   }

   /**
    * Scans only the fields declared directly on the class, not inherited ones, and returns the
    * first static field whose declared type is exactly WeakReference; any reflection error is
    * swallowed and yields null, the same as no match.
    */
   public static Field findWeakReferenceField(Class cls) {
      try {
         Field[] fields = cls.getDeclaredFields();
         int count = fields.length;

         for(int idx = 0; idx < count; ++idx) {
            Field field = fields[idx];
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == WeakReference.class) {
               return field;
            }
         }
      } catch (Exception ignored) {
      }

      return null;
   }

   /**
    * Removes the holder for key and releases it; a null key or absent entry leaves the map
    * untouched.
    */
   public static void clearEntry(String key, Map store) {
      AdHolder entry;
      if (key != null && (entry = (AdHolder)store.remove(key)) != null) {
         entry.release();
      }

   }

   /**
    * Sends an "ad_view" analytics event; addEvent takes the value first and the parameter name
    * second.
    */
   public final void trackAdView(String type, String key) {
      EventTracker builder = AnalyticsManager.createEventBuilder(this.application, "ad_view");
      builder.addEvent(type, "ad_type");
      builder.addEvent(key, "ad_id");
      builder.flushEvents();
   }

   @Override
   public final boolean isInterstitialReady(String id) {
      // Ready only when the SDK is up, the holder for this placement is loaded, the MAX ad itself
      // reports ready, no load is in progress, the ad has not already been shown, and its fail
      // time is not more than an hour old.
      if (this.initQueue.sdkState.isSdkReady()) {
         AdHolder holder = this.getOrCreateAdHolder(id, this.interstitialAds);
         if (holder.isLoaded() && ((MaxInterstitialAd) holder.getAd()).isReady() && !this.getAdState(id).isInProgress() && !this.getAdState(id).shown && !this.isTimedOut(id)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final OptionalAd getNativeAdView(Context ctx) {
      OptionalAd empty = OptionalAd.EMPTY;
      // Returns OptionalAd.EMPTY when the SDK is not ready or no native payload is cached, so
      // callers must check the optional before using a view.
      if (!this.initQueue.sdkState.isSdkReady()) {
         return empty;
      }

      AdHolder holder = this.getOrCreateAdHolder("EQ_Native_InAppFeatures", this.nativeAds);
      if (holder.getPayload() == null) {
         Log.i("BGNAdLoader", "No ads found with the ID queried. Returning a null optional. ID: EQ_Native_InAppFeatures");
         return empty;
      }

      // The cached entry and its load stamp are removed before the view is built, so the ad is
      // handed out at most once and isNativeLoaded reports false afterwards; the local holder is
      // released at the end.
      this.nativeAds.remove("EQ_Native_InAppFeatures");
      this.timestamps.remove("EQ_Native_InAppFeatures");
      AdUnitConfig config = (AdUnitConfig)this.adUnits.get("EQ_Native_InAppFeatures");
      ((NativeAdFallback) (config == null ? this.fallbackAd : config)).getClass();
      LayoutInflater inflater = LayoutInflater.from(ctx);
      MaxNativeAdView maxAdView = null;
      // Inflated without a parent; the caller attaches the returned root itself.
      ViewGroup root = (ViewGroup) inflater.inflate(R.layout.native_ad_admost, null, false);
      MultiTypeHolder2 views = new MultiTypeHolder2(root, 5);
      Object payload = holder.getPayload();
      if (payload != null) {
         // Clearing pending marks the earlier load request as satisfied before the view request is
         // logged.
         this.getAdState("EQ_Native_InAppFeatures").pending = false;
         EventTracker tracker = AnalyticsManager.createEventBuilder(this.application, "ad_view_request");
         tracker.addEvent("native", "ad_type");
         tracker.addEvent("EQ_Native_InAppFeatures", "ad_id");
         tracker.flushEvents();
         MaxAd maxAd = (MaxAd)payload;
         ViewGroup ratingBarLayout = (ViewGroup) views.findViewByIdOrNull(R.id.ad_rating_bar_layout);
         TextView bodyView = (TextView) views.findViewByIdOrNull(R.id.ad_body);
         TextView headlineView = (TextView) views.requireViewById(R.id.ad_headline);
         View callToActionView = views.requireViewById(R.id.ad_call_to_action);
         TextView callToActionText = (TextView) views.requireViewById(R.id.ad_call_to_action);
         View advertiserView = (TextView) views.findViewByIdOrNull(0);
         View iconView = (ImageView) views.findViewByIdOrNull(R.id.ad_app_icon);
         View mediaView = (ViewGroup) views.findViewByIdOrNull(R.id.ad_media);
         View privacyView = (ViewGroup) views.requireViewById(R.id.ad_privacy_icon);
         // The rating bar is hidden as INVISIBLE rather than GONE, so it still occupies its space
         // in the layout.
         ViewUtils4.setVisibilityIfChanged(View.INVISIBLE, ratingBarLayout);
         // Center the body text vertically, whatever the parent layout is.
         if (bodyView != null) {
            if (bodyView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
               RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams)bodyView.getLayoutParams();
               relativeParams.addRule(15);
               bodyView.setLayoutParams(relativeParams);
            } else if (bodyView.getLayoutParams() instanceof ConstraintLayoutParams) {
               ConstraintLayoutParams constraintParams = (ConstraintLayoutParams)bodyView.getLayoutParams();
               constraintParams.topToTop = 0;
               constraintParams.bottomToBottom = 0;
               bodyView.setLayoutParams(constraintParams);
            } else if (bodyView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
               FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams)bodyView.getLayoutParams();
               frameParams.gravity = 16;
               bodyView.setLayoutParams(frameParams);
            } else if (bodyView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
               LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)bodyView.getLayoutParams();
               linearParams.gravity = 16;
               bodyView.setLayoutParams(linearParams);
            }
         }

         MaxNativeAd nativeAd = maxAd.getNativeAd();
         // If MAX returns no native ad, maxAdView stays null and the result carries the inflated
         // views without a bound ad view.
         if (nativeAd != null) {
            if (bodyView != null) {
               if (nativeAd.getBody() != null) {
                  bodyView.setText(nativeAd.getBody());
               } else {
                  bodyView.setVisibility(View.GONE);
               }
            }

            if (nativeAd.getCallToAction() != null) {
               callToActionText.setText(nativeAd.getCallToAction());
               ViewUtils4.setVisibilityIfChanged(View.VISIBLE, callToActionText);
               ViewUtils4.setVisibilityIfChanged(View.VISIBLE, callToActionView);
            } else {
               ViewUtils4.setGone(callToActionText);
               ViewUtils4.setGone(callToActionView);
            }

            headlineView.setText(nativeAd.getTitle());
            ViewUtils4.setVisibilityIfChanged(View.VISIBLE, headlineView);
            // Only the missing-icon case is handled; a present icon is filled by MAX during render
            // through the binder.
            if (nativeAd.getIcon() == null) {
               ViewUtils4.setGone(iconView);
            }

            // Optional views that were not found are bound with ID -1, while headline,
            // call-to-action and privacy views were fetched with requireViewById and are assumed
            // present.
            MaxNativeAdViewBinder binder = (new MaxNativeAdViewBinder.Builder(root)).setBodyTextViewId(bodyView != null ? bodyView.getId() : -1).setCallToActionButtonId(callToActionView.getId()).setMediaContentViewGroupId(mediaView != null ? mediaView.getId() : -1).setOptionsContentViewGroupId(privacyView.getId()).setIconImageViewId(iconView != null ? iconView.getId() : -1).setTitleTextViewId(headlineView.getId()).setAdvertiserTextViewId(advertiserView != null ? advertiserView.getId() : -1).build();
            maxAdView = new MaxNativeAdView(nativeAd, binder, this.application);
            (new MaxNativeAdLoader("EQ_Native_InAppFeatures", headlineView.getContext())).render(maxAdView, maxAd);

            // Attaching can throw IllegalStateException; it is reported and maxAdView is reset to
            // null so the caller still receives the plain views instead of a crash.
            try {
               nativeAd.setNativeAdView(maxAdView);
               ViewUtils4.runWhenAttached(maxAdView, new RetryTask2(this, 1));
            } catch (IllegalStateException e) {
               ErrorReporter.report(new RuntimeException("Cannot attach native ad. Check cause for details.", e));
               maxAdView = null;
            }
         }
      }

      holder.release();
      NativeAdHolder result = NativeAdHolder.of(views, maxAdView);
      return new OptionalAd(result);
   }

   @Override
   public final boolean isNativeLoaded() {
      // A missing stamp reads as 0, which never expires. Example: stamped at 1,000 ms, the ad is
      // dropped from nativeAds and timestamps on the first check at or after 3,601,000 ms; before
      // that the answer depends on whether the holder has a payload.
      long loadedAt = (Long)AppUtils.getOrDefault(this.timestamps, "EQ_Native_InAppFeatures", 0L);
      // A loaded native ad expires after one hour.
      if (loadedAt > 0L && SystemClock.elapsedRealtime() >= loadedAt + 3600000L) {
         this.nativeAds.remove("EQ_Native_InAppFeatures");
         this.timestamps.remove("EQ_Native_InAppFeatures");
         return false;
      } else {
         return this.getOrCreateAdHolder("EQ_Native_InAppFeatures", this.nativeAds).getPayload() != null;
      }
   }

   @Override
   public final void addCallback(String id, TimedLoadCallback callback) {
      // Callbacks are kept in a LinkedHashSet per ID, so adding the same callback twice has no
      // effect and notification follows insertion order.
      this.getCallbacks(id).add(callback);
   }

   @Override
   public final void loadInterstitial(Activity activity, String str) {
      SdkState sdkState = this.initQueue.sdkState;
      // Before SDK readiness the whole call is replayed later by an InitTask2 from the init queue.
      if (!sdkState.isSdkReady()) {
         this.initQueue.enqueue(new InitTask2(this, activity, str, 3));
         return;
      }

      String adUnitId = (String)this.adUnitIds.get(AdUnitType.INTERSTITIAL);
      if (adUnitId != null && !adUnitId.isEmpty()) {
         // The placement must be a human-readable name; passing a raw ad unit ID is reported and
         // the load is abandoned.
         if (this.adUnitIds.containsValue(str)) {
            Preconditions2.reportError("Placement is used for one of the ad unit IDs. They should be human readable for this module.");
            return;
         }

         AdHolder current = this.currentInterstitial;
         // A stale or force-reloaded interstitial is destroyed, its state reset, the SDK
         // reinitialized if possible, and the load re-queued through another InitTask2 instead of
         // continuing in this call.
         if (current != null && (this.forceReload || current.isExpired())) {
            this.forceReload = false;
            AdState resetState = this.getAdState(str);
            resetState.loading = false;
            resetState.shown = false;
            resetState.timestamp = 0L;
            if (this.currentInterstitial.getAd() != null) {
               ((MaxInterstitialAd) this.currentInterstitial.getAd()).destroy();
            }

            this.currentInterstitial = null;
            Initializer initializer = sdkState.initializer;

            // SdkState can wrap another initializer, so this walks down the chain to the innermost
            // one before checking for AdRequestHandler.
            while(initializer instanceof SdkState) {
               initializer = ((SdkState)initializer).initializer;
            }

            if (initializer instanceof AdRequestHandler) {
               Log.d("BGNAdLoader", "loadInterstitial: Reinitializing SDK if possible.");
               AdRequestHandler requestHandler = (AdRequestHandler)initializer;
               // A reinitialization already running is left alone; otherwise the handler is forced
               // to initialize again by clearing its initialized flag.
               if (requestHandler.reinitializing.get()) {
                  Log.d("AdRequestHandler", "reinitializeForce: Early return: already reinitializing.");
               } else {
                  Log.d("AdRequestHandler", "reinitializeForce: Enforcing reinitialize.");
                  requestHandler.forceReinitialize = true;
                  requestHandler.initialized.set(false);
                  requestHandler.initialize(activity);
               }
            } else {
               Log.w("BGNAdLoader", "loadInterstitial: Instance did not match. Failed to reinitialize.");
            }

            this.initQueue.enqueue(new InitTask2(this, activity, str, 4));
            return;
         }

         AdHolder loading = this.currentInterstitial;
         // While the current interstitial is still loading, the request waits on whenLoaded and is
         // replayed once loading finishes.
         if (loading != null && loading.isLoading()) {
            this.currentInterstitial.whenLoaded(new InitTask2(this, activity, str, 5));
            return;
         }

         // Despite its name, inProgress is true when a holder is available, no load is running and
         // the fail time is not older than an hour; when both flags are false a new load is
         // started.
         boolean inProgress = sdkState.isSdkReady() && this.getOrCreateAdHolder(str, this.interstitialAds).isAvailable() && !this.getAdState(str).isInProgress() && !this.isTimedOut(str);
         boolean ready = this.isInterstitialReady(str);
         if (!ready && !inProgress) {
            // The state is reset and marked pending after enqueueing; the queued TaskRunnable4
            // receives whether the initializer was already ready and the resolved ad unit ID.
            this.lastLoadTimes.put(str, SystemClock.elapsedRealtime());
            boolean initialized = sdkState.initializer.isReady();
            this.initQueue.enqueue(new TaskRunnable4(this, activity, str, initialized, adUnitId, 1));
            this.logLoadStart("interstitial", str);
            AdState state = this.getAdState(str);
            state.loading = false;
            state.shown = false;
            state.timestamp = 0L;
            state.setPending(true);
            return;
         }

         // An already-ready ad is re-announced via scheduleDispatch with the one-second delay, but
         // only if its MaxAd can be retrieved.
         if (ready) {
            Log.i("BGNAdLoader", "Interstitial with ID " + str + " already loaded, dispatching...");
            MaxAd maxAd = this.getOrCreateAdHolder(str, this.interstitialAds).getMaxAd();
            if (maxAd != null) {
               this.interstitialPending.add(str);
               this.scheduleDispatch(str, true, new TaskRunnable6(9, this, maxAd, str));
            }
            return;
         }

         // Neither ready nor needing a load: the placement is only recorded in interstitialPending
         // for later dispatch.
         Log.i("BGNAdLoader", "Interstitial with ID " + str + " is already loading...");
         this.interstitialPending.add(str);
         return;
      }

      // Reached only when no interstitial ad unit ID is configured or it is empty.
      Preconditions2.reportMissing("Ad unit ID for interstitial ads was not defined.");
   }

   @Override
   public final void loadNative(Context ctx, ResultHolder callback) {
      if (!this.initQueue.sdkState.isSdkReady()) {
         // Replays the whole native load, including the callback, once the SDK becomes ready.
         this.initQueue.enqueue(new TaskRunnable6(6, this, ctx, callback));
      } else {
         String adUnitId = (String)this.adUnitIds.get(AdUnitType.NATIVE);
         if (adUnitId != null && !adUnitId.isEmpty()) {
            // The fixed native placement name must not collide with a configured ad unit ID; if it
            // does, nothing is loaded and the callback is not kept.
            if (this.adUnitIds.containsValue("EQ_Native_InAppFeatures")) {
               Preconditions2.reportError("Placement is used for one of the ad unit IDs. They should be human readable for this module.");
            } else {
               boolean loaded = this.isNativeLoaded();
               boolean inProgress;
               if (this.initQueue.sdkState.isSdkReady() && this.getOrCreateAdHolder("EQ_Native_InAppFeatures", this.nativeAds).isAvailable() && !this.getAdState("EQ_Native_InAppFeatures").isInProgress()) {
                  inProgress = true;
               } else {
                  inProgress = false;
               }

               // A new load needs a non-null context; with a null context and no loaded or
               // available ad, the call does nothing and the callback is dropped.
               if (ctx != null && !loaded && !inProgress) {
                  boolean initialized = this.initQueue.sdkState.initializer.isReady();
                  LoadTask2 task = new LoadTask2(this, adUnitId, initialized, 0, ctx);
                  this.initQueue.enqueue(task);
                  Log.i("BGNAdLoader", "Loading native ad with ID: EQ_Native_InAppFeatures");
                  AdState state = this.getAdState("EQ_Native_InAppFeatures");
                  state.loading = false;
                  state.shown = false;
                  state.timestamp = 0L;
                  state.setPending(true);
                  this.logLoadStart("native", "EQ_Native_InAppFeatures");
                  if (callback != null) {
                     this.getNativeCallbacks("EQ_Native_InAppFeatures").add(callback);
                  }
               } else if (loaded) {
                  if (callback != null) {
                     this.getNativeCallbacks("EQ_Native_InAppFeatures").add(callback);
                  }

                  Log.i("BGNAdLoader", "Native ad is already loaded with given ID: EQ_Native_InAppFeatures, scheduling dispatch...");
                  Object payload = this.getOrCreateAdHolder("EQ_Native_InAppFeatures", this.nativeAds).getPayload();
                  if (payload != null) {
                     MaxAd maxAd = (MaxAd)payload;
                     DispatchTask2 dispatchTask = new DispatchTask2(19, this, maxAd);
                     this.scheduleDispatch("EQ_Native_InAppFeatures", false, dispatchTask);
                  }
               } else if (inProgress) {
                  Log.i("BGNAdLoader", "Native ad is loading with given ID: EQ_Native_InAppFeatures");
                  if (callback != null) {
                     this.getNativeCallbacks("EQ_Native_InAppFeatures").add(callback);
                  }
               }
            }
         } else {
            Preconditions2.reportMissing("Ad unit ID for native ads was not defined.");
         }
      }
   }

   @Override
   public final boolean isNativeReady() {
      // Short-circuits on SDK readiness so the expiry check in isNativeLoaded runs only after
      // initialization.
      if (!this.initQueue.sdkState.isSdkReady()) {
         return false;
      } else {
         return this.isNativeLoaded();
      }
   }

   @Override
   public final void clearInterstitialCache() {
      // Clears the interstitial placement key from all four holder maps, releasing any holder
      // found.
      clearEntry("EQ_Interstitial_InAppFeatures", this.interstitialAds);
      clearEntry("EQ_Interstitial_InAppFeatures", this.placeholderAds);
      clearEntry("EQ_Interstitial_InAppFeatures", this.nativeAds);
      clearEntry("EQ_Interstitial_InAppFeatures", this.otherAds);
   }

   @Override
   public final void showInterstitial(BGNBaseActivity ctx) {
      if (!this.initQueue.sdkState.isSdkReady()) {
         // When the SDK is not ready, pending callbacks are dropped without being notified.
         this.getCallbacks("EQ_Interstitial_InAppFeatures").clear();
      } else if (this.isInterstitialReady("EQ_Interstitial_InAppFeatures")) {
         MaxInterstitialAd ad = (MaxInterstitialAd) this.getOrCreateAdHolder("EQ_Interstitial_InAppFeatures", this.interstitialAds).getPayload();
         Collection callbacks = this.getCallbacks("EQ_Interstitial_InAppFeatures");
         // Ads are not shown again within six seconds of the last one.
         boolean blocked = this.lastShownTime + 6000L > SystemClock.elapsedRealtime();
         if (this.debugEnabled && blocked) {
            Log.w("BGNAdLoader", "Interstitial timeout is active, will not show the ad.");
         }

         // Any blocking condition notifies every waiting callback by cancelling it and running a
         // SwitchRunnable on the main thread, but leaves the set itself intact; a concurrent
         // modification simply stops the loop.
         if (ad == null || SubscriptionUtils.isSubscribed() || blocked || ctx == null || ((ActivityLifecycle) ctx.getLifecycle()).state.compareTo(LifecycleState.RESUMED) < 0) {
            try {
               for(Object item : callbacks) {
                  if (item != null) {
                     ListenerWrapper wrapper = (ListenerWrapper) item;
                     wrapper.cancel();
                     AppUtils.runOnMainThread(new SwitchRunnable(wrapper, 11));
                  }
               }
               return;
            } catch (ConcurrentModificationException e) {
               return;
            }
         }

         // Marks the holder, posts the show task, and sets shown so isInterstitialReady returns
         // false for this ad from now on; follow-up tasks are posted at 2 s and 5 s.
         this.getOrCreateAdHolder("EQ_Interstitial_InAppFeatures", this.interstitialAds).setMode(4);
         this.dispatcher.getClass();
         InterstitialShowTask task = new InterstitialShowTask(this, ad, ctx);
         AppUtils.postTask(task, false);
         this.getAdState("EQ_Interstitial_InAppFeatures").shown = true;
         Handler handler = new Handler(Looper.getMainLooper());
         AppUtils.postDelayed(2000L, new TaskRunnable6(7, this, handler, ad));
         handler.postDelayed(new RetryTask2(this, 0), 5000L);
      }
   }

   @Override
   public final boolean hasPendingCallbacks(String id) {
      // Also creates and stores an empty set for an unknown ID as a side effect of the lookup.
      return this.getCallbacks(id).size() > 0;
   }

   @Override
   public final void removeCallback(TimedLoadCallback callback) {
      // Removes the callback from every placement's set; a concurrent modification aborts the
      // sweep, possibly leaving it registered in sets not yet visited.
      Collection sets = this.callbackSets.values();
      if (sets != null) {
         try {
            for(Object set : sets) {
               if (set != null) {
                  ((Set)set).remove(callback);
               }
            }
         } catch (ConcurrentModificationException e) {
         }
      }
   }

   @Override
   public final void addNativeListener(ResultHolder callback) {
      // Passing null clears all native callbacks instead of registering anything.
      if (callback != null) {
         this.getNativeCallbacks("EQ_Native_InAppFeatures").add(callback);
      } else {
         this.getNativeCallbacks("EQ_Native_InAppFeatures").clear();
      }

   }

   /**
    * Get-or-create: an unknown ID gets a stored AdState with all flags false and timestamp 0, so
    * every later caller shares and mutates the same record.
    */
   public final AdState getAdState(String str) {
      HashMap states = this.states;
      Object state;
      if (states == null) {
         AdState created = new AdState();
         state = created;
         created.loading = false;
         created.shown = false;
         created.pending = false;
         created.timestamp = 0L;
      } else {
         state = states.get(str);
         if (state == null) {
            AdState created = new AdState();
            state = created;
            created.loading = false;
            created.shown = false;
            created.pending = false;
            created.timestamp = 0L;
            states.put(str, state);
         }
      }

      return (AdState) state;
   }

   /**
    * Same get-or-create pattern as getAdState, storing one BgnInterstitialCallback per ID.
    */
   public final BgnInterstitialCallback getListener(String str) {
      HashMap listeners = this.interstitialListeners;
      Object callback;
      if (listeners == null) {
         callback = new BgnInterstitialCallback(this, 1);
      } else {
         callback = listeners.get(str);
         if (callback == null) {
            callback = new BgnInterstitialCallback(this, 1);
            listeners.put(str, callback);
         }
      }

      return (BgnInterstitialCallback) callback;
   }

   @Override
   public final void onAdRevenuePaid(MaxAd ad) {
      // The host context is cast to HyperAudio; a null ad returns before any analytics work.
      HyperAudio app = (HyperAudio) this.hostApp;
      if (ad == null) {
         return;
      }

      // Builds an "ad_impression" bundle from the MAX ad's network, format, unit ID and revenue
      // with currency fixed to USD, then hands it, wrapped in a LogEventTask, to the analytics
      // instance's measurement object.
      FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(app);
      Bundle bundle = new Bundle();
      bundle.putString("ad_platform", "applovin");
      bundle.putString("ad_source", ad.getNetworkName());
      bundle.putString("ad_format", ad.getFormat().getDisplayName());
      bundle.putString("ad_unit_name", ad.getAdUnitId());
      bundle.putDouble("value", ad.getRevenue());
      bundle.putString("currency", "USD");
      zzee measurement = analytics.a;
      measurement.b(new LogEventTask(measurement, null, "ad_impression", bundle, false, 1));
   }

   /**
    * Returns the live stored set, so callers that add to or clear it change the registered
    * callbacks directly.
    */
   public final Set getCallbacks(String str) {
      HashMap sets = this.callbackSets;
      Object set;
      if (sets == null) {
         set = new LinkedHashSet<>();
      } else {
         set = sets.get(str);
         if (set == null) {
            set = new LinkedHashSet<>();
            sets.put(str, set);
         }
      }

      return (Set) set;
   }

   public final Set getNativeCallbacks(String str) {
      HashMap sets = this.nativeCallbacks;
      Object set;
      if (sets == null) {
         set = new LinkedHashSet<>();
      } else {
         set = sets.get(str);
         if (set == null) {
            set = new LinkedHashSet<>();
            sets.put(str, set);
         }
      }

      return (Set) set;
   }

   /**
    * Holders in interstitialAds follow the single currentInterstitial: with none loaded, EMPTY is
    * returned; otherwise the stored holder is created with that parent, and a holder whose
    * non-null parent differs from it is re-pointed to the latest one. A holder with a null parent
    * is not updated.
    */
   public final AdHolder getOrCreateAdHolder(String key, Map store) {
      // Interstitial holders are bound to the current interstitial; placeholders are always empty.
      if (System.identityHashCode(store) == System.identityHashCode(this.interstitialAds)) {
         AdHolder empty;
         synchronized (this.lock) {
            AdHolder current = this.currentInterstitial;
            if (current != null) {
               Object entry;
               if (store == null) {
                  entry = new AdHolder(current);
               } else {
                  entry = store.get(key);
                  if (entry == null) {
                     entry = new AdHolder(this.currentInterstitial);
                     store.put(key, entry);
                  }
               }

               AdHolder holder = (AdHolder) entry;
               AdHolder latest = this.currentInterstitial;
               AdHolder parent = holder.parent;
               if (parent != null && parent != latest) {
                  holder.parent = latest;
               }

               return holder;
            }

            empty = AdHolder.EMPTY;
         }

         return empty;
      }

      // placeholderAds never hands out or stores a holder, so lookups there always yield EMPTY.
      if (System.identityHashCode(store) == System.identityHashCode(this.placeholderAds)) {
         AdHolder empty;
         synchronized (this.lock) {
            empty = AdHolder.EMPTY;
         }

         return empty;
      }

      // Every other store gets a plain parentless holder created and stored on first lookup.
      Object entry;
      if (store == null) {
         entry = new AdHolder((AdHolder) null);
      } else {
         entry = store.get(key);
         if (entry == null) {
            entry = new AdHolder((AdHolder) null);
            store.put(key, entry);
         }
      }

      return (AdHolder) entry;
   }

   public final boolean isTimedOut(String key) {
      long time = (Long)AppUtils.getOrDefault(this.failTimes, key, 0L);
      // Same one-hour rule as native expiry, applied to failTimes: a missing or zero entry never
      // times out.
      return time > 0L && SystemClock.elapsedRealtime() >= time + 3600000L;
   }

   /**
    * A single BgnInterstitialCallback is created lazily and shared by every interstitial this
    * loader loads.
    */
   public final void loadInterstitialAd(MaxInterstitialAd ad) {
      ad.setRevenueListener(this);
      if (this.listener == null) {
         this.listener = new BgnInterstitialCallback(this, 0);
      }

      ad.setListener(this.listener.adListener);
      ad.loadAd();
   }

   public final void logLoadStart(String str1, String str2) {
      // The message shows whether the load runs now or waits in the initialize queue.
      if (this.initQueue.sdkState.initializer.isReady()) {
         Log.i("BGNAdLoader", "Loading " + str1 + " with ID: " + str2);
      } else {
         Log.i("BGNAdLoader", "Added " + str1 + " load to initialize queue with ID: " + str2);
      }

   }

   public final void onInterstitialReady(String adUnitId, MaxInterstitialAd ad) {
      if (ad != null) {
         // A freshly ready ad is removed from expiredIds and its old holder is released, so the
         // next lookup builds a new holder around the current interstitial.
         this.expiredIds.remove(AppUtils.adKey(ad));
         clearEntry(adUnitId, this.interstitialAds);
      }
   }

   public final void scheduleDispatch(String adUnitId, boolean delayed, Runnable runnable) {
      Log.d("BGNAdLoader", "An ad added to cache. adUnitId: " + adUnitId);
      // Re-arming the per-ID task cancels any pending run first, so only the most recent
      // dispatch's 15-second timer is live.
      this.cachedIds.add(adUnitId);
      Map tasks = this.runnables;
      Object entry;
      if (tasks == null) {
         entry = new DispatchTask2(18, this, adUnitId);
      } else {
         entry = tasks.get(adUnitId);
         if (entry == null) {
            entry = new DispatchTask2(18, this, adUnitId);
            tasks.put(adUnitId, entry);
         }
      }

      Runnable task = (Runnable) entry;
      AppUtils.cancel(task);
      AppUtils.postDelayedCancelable(15000L, task);
      // delayed adds one second before the success runnable runs: interstitials pass true, while
      // native dispatch passes false and runs on the next post.
      long delay = delayed ? 1000L : 0L;
      Log.d("BGNAdLoader", "Scheduling dispatch success time with " + delay + " ms.");
      AppUtils.postDelayed(delay, runnable);
   }

   public final void onAdRemovedFromCache(String type, String adUnitId) {
      Log.d("BGNAdLoader", "An ad removed from cache. adUnitId: ".concat(adUnitId));
      // Cancels and forgets the per-ID timer; the "ad_loaded" event is sent only when the ID was
      // not in cachedIds.
      boolean removed = this.cachedIds.remove(adUnitId);
      Runnable task = (Runnable) this.runnables.remove(adUnitId);
      if (task != null) {
         AppUtils.cancel(task);
      }

      if (!removed) {
         this.getAdState(adUnitId);
         SystemClock.elapsedRealtime();
         EventTracker tracker = AnalyticsManager.createEventBuilder(this.application, "ad_loaded");
         tracker.addEvent(type, "ad_type");
         tracker.addEvent(adUnitId, "ad_id");
         tracker.flushEvents();
      }
   }
}
