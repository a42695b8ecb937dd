/*
 * Decides whether ads may load and starts each load on a private background thread. Loading is
 * allowed only when PurchasesManager.isShowingAds() is false and the stored permission_accepted
 * flag is true. Each request also passes along the personalized_ads flag, which defaults to true.
 * Consent callbacks and resumed activities all go through canLoadAds and then loadAd. The loading
 * flag lets a ConsentInitTask be posted only while it is false, and later requests with
 * retryOnIdle wait in deferredTasks until runDeferredTasks posts them to the main thread. The
 * constructor also copies consent from older default preferences once and registers for activity
 * lifecycle callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.TypedValue;


import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

/**
 * Gates ad loading on premium status and stored consent, and runs load work on its own handler
 * thread. The newest instance replaces AdsInitializer.consentManager.
 */
public final class AdRequestHandler extends Initializer implements Application.ActivityLifecycleCallbacks, LifecycleCallback {
    public final SharedPreferences prefs;
    public final HyperAudio context;
    public final HyperAudio privacyHost;

    /**
     * Runnables handed to runWhenInitialized while initialized is false.
     */
    public final LruCache pendingRunnables = new LruCache(10);
    /**
     * ConsentInitTask requests that arrived with retryOnIdle set while loading was already true;
     * runDeferredTasks empties it onto the main thread.
     */
    public final LruCache deferredTasks = new LruCache(3);
    /**
     * Read by runWhenInitialized, isInitialized and onActivityResumed; while it is false, resumed
     * activities keep triggering load attempts.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Set by the compareAndSet in loadAd, so a ConsentInitTask is posted only while this is false.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public boolean isReady = false;
    /**
     * Created lazily by getHandler together with handlerThread; finalize uses both and relies on
     * getHandler having run, which the constructor ensures.
     */
    public Handler handler;
    public boolean isPaused = false;
    public HandlerThread handlerThread;

    @Override
    public final void onCreated(ContextLifecycle owner) {
    }

    @Override
    public final void onStarted(ContextLifecycle owner) {
    }

    @Override
    public final void onResumed(ContextLifecycle owner) {
    }

    @Override
    public final void onPaused(ContextLifecycle owner) {
    }

    @Override
    public final void onWindowFocusChanged(ContextLifecycle owner, boolean hasFocus) {
    }

    @Override
    public final void onStopped(ContextLifecycle owner) {
    }

    @Override
    public final void onDestroyed(ContextLifecycle owner) {
    }

    @Override
    public final void onPostCreated(ContextLifecycle owner) {
    }

    @Override
    public final void onPostResumed(ContextLifecycle owner) {
    }

    @Override
    public final void onSaveInstanceState(ContextLifecycle owner, Bundle outState) {
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        // Removes every queued callback and message from the background handler, then stops its
        // looper thread.
        this.handler.removeCallbacksAndMessages(null);
        this.handlerThread.quit();
    }

    @Override
    public final void runWhenInitialized(Runnable runnable) {
        // Once initialized, the runnable goes to the main thread right away; before that it waits
        // in pendingRunnables.
        if (this.initialized.get()) {
            AppUtils.runOnMainThread(runnable);
        } else {
            this.pendingRunnables.offer(runnable);
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.initialized.get();
    }

    @Override
    public final boolean isPersonalizedAds() {
        // An unset key counts as consent to personalized ads.
        return this.prefs.getBoolean("personalized_ads", true);
    }

    @Override
    public final boolean canLoadAds() {
        // When this returns true, the method logs and blocks loading whatever consent is stored;
        // otherwise the answer is the stored permission_accepted flag, which defaults to false.
        if (PurchasesManager.isShowingAds()) {
            Log.i("BGNAdLoader", "The user is premium, not loading ads.");
            return false;
        } else {
            boolean permissionAccepted = this.prefs.getBoolean("permission_accepted", false);
            if (!permissionAccepted) {
                Log.i("BGNAdLoader", "Ad permissions are not accepted, not loading ads.");
            }
            return permissionAccepted;
        }
    }

    public AdRequestHandler(HyperAudio context, HyperAudio privacyHost) {
        this.context = context;
        this.privacyHost = privacyHost;
        // Mode 0 is MODE_PRIVATE; every consent flag this class reads or writes lives in the
        // ad_preferences file.
        this.prefs = context.getSharedPreferences("ad_preferences", 0);
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("com.applovin.sdk.1", 0);
        // Sets the listed flag to false in the SDK's own preferences file before the listener
        // below is attached to that file.
        sharedPreferences.edit()
                .putBoolean("com.applovin.sdk.D4RB.fullscreen_ads_block_publisher_load_if_another_showing", false)
                .apply();
        CallbackAdapter listener =
                new CallbackAdapter(
                        sharedPreferences, 5);
        Map directoryObsersMap = LockingSharedPreferences.fileObservers;
        // If LockingSharedPreferences.fileObservers is null, the listener goes into a new local
        // set that nothing else holds. Otherwise it joins the set kept for that file name, which
        // is created on first use.
        Set listeners = directoryObsersMap == null
                ? new HashSet()
                : (Set) directoryObsersMap.computeIfAbsent("com.applovin.sdk.1", key -> new HashSet());
        listeners.add(listener);
        Initializer instance = AdsInitializer.consentManager;
        // Another existing instance only triggers a warning with a stack trace in debug mode; this
        // instance still takes over the shared slot below.
        if (instance != null && instance != this) {
            if (AppUtils.settings.debugEnabled) {
                Log.w(
                    "AdRequestHandler",
                    "It is not advised to create multiple instances of this object. Use AdRequestHandler.getInstance() to get the existing instance if necessary.",
                    new Throwable());
            }
        }

        AdsInitializer.consentManager = this;
        // Registration lets onActivityResumed react to each activity the application resumes.
        context.registerActivityLifecycleCallbacks(this);
        SharedPreferences s =
                PreferenceManager.getDefaultSharedPreferences(context);
        // The legacy key is the package name plus _PERSONALIZED_ADS; for example, com.example.app
        // gives com.example.app_PERSONALIZED_ADS. The key is removed after copying, so the import
        // happens at most once.
        String string = context.getPackageName() + "_PERSONALIZED_ADS";
        if (s.contains(string)) {
            // Permission counts as accepted only when both the prominent disclosure and the
            // privacy note were agreed and PremiumEntitlementManager.isEntitled is false.
            boolean localFlag =
                    privacyHost.isProminentDisclosureAgreed()
                            && privacyHost
                                    .getSettings()
                                    .preferences
                                    .getBoolean("PRIVACY_NOTE_AGREED", false)
                            && !PremiumEntitlementManager.isEntitled;
            Log.d("AdRequestHandler", "importFromOldSettings: Importing from old settings.");
            boolean personalized = s.getBoolean(string, true);
            s.edit().remove(string).apply();
            this.prefs.edit()
                    .putBoolean("personalized_ads", personalized)
                    .putBoolean("permission_accepted", localFlag)
                    .apply();
        }
        // Starts the background thread now, so finalize always finds a handler and a thread.
        this.getHandler();
    }

    public final void loadAd(Activity activity, boolean personalizedAds, boolean retryOnIdle) {
        // Only the caller that flips loading from false to true posts to the background handler;
        // the ConsentInitTask gets this handler, the flag and the activity.
        if (this.loading.compareAndSet(false, true)) {
            this.getHandler().post(new ConsentInitTask(this, personalizedAds, activity));
        } else if (retryOnIdle) {
            ConsentInitTask r =
                    new ConsentInitTask(this, activity, personalizedAds);
            this.deferredTasks.offer(r);
        }
    }

    public final void applyConsentAndLoad(Activity activity) {
        // Stores the effective value, so an unset key is saved as true before the load check.
        boolean personalized = this.isPersonalizedAds();
        this.prefs.edit().putBoolean("personalized_ads", personalized).apply();
        if (this.canLoadAds()) {
            this.loadAd(activity, this.isPersonalizedAds(), true);
        }
    }

    @Override
    public final void onPermissionAccepted(Activity activity) {
        // Acceptance is stored first, so canLoadAds inside applyConsentAndLoad sees it.
        this.prefs.edit().putBoolean("permission_accepted", true).apply();
        this.applyConsentAndLoad(activity);
    }

    @Override
    public final void onPersonalizedAdsChanged(Activity activity, boolean newValue) {
        // The new value is stored even when loading is not allowed, and the load uses it directly
        // instead of rereading prefs.
        this.prefs.edit().putBoolean("personalized_ads", newValue).apply();
        if (this.canLoadAds()) {
            this.loadAd(activity, newValue, true);
        }
    }

    public final void runDeferredTasks() {
        if (this.deferredTasks != null) {
            try {
                // Each polled task is posted to the main thread; a ConcurrentModificationException
                // ends the draining without error.
                while (this.deferredTasks.size() > 0) {
                    Runnable r = (Runnable) this.deferredTasks.poll();
                    if (r != null) {
                        AppUtils.postOnMainThread(r, false);
                    }
                }
            } catch (ConcurrentModificationException _ex) {
            }
        }
    }

    public final Handler getHandler() {
        // Creates a daemon HandlerThread and a Handler on its looper only on the first call; later
        // calls return the same handler.
        if (this.handler == null) {
            this.handlerThread = new HandlerThread("BGNAds_InitializeHandlerThread");
            this.handlerThread.setDaemon(true);
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper());
        }
        return this.handler;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Load attempts happen only before initialization and never for an activity that is
        // finishing.
        if (!this.initialized.get() && !activity.isFinishing()) {
            // resolveAttribute returns true when the theme defines windowDisablePreview or
            // windowNoDisplay, and such activities are skipped.
            if (!activity.getTheme().resolveAttribute(android.R.attr.windowDisablePreview, new TypedValue(), true)) {
                if (!activity.getTheme().resolveAttribute(android.R.attr.windowNoDisplay, new TypedValue(), true)) {
                    // Same gate as the consent callbacks; because retryOnIdle is true, a request
                    // made during an active load is deferred rather than dropped.
                    if (this.canLoadAds()) {
                        this.loadAd(activity, this.isPersonalizedAds(), true);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
