package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.syvano.core.BGNBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

internal class CommonAdManager(
    private val application: Application,
    val settings: AudioPreferences,
) {

    private var attempts = 0
    internal var loading = false
    private var loadStartTime = 0L
    /**
     * Read once at construction, defaulting to 3000 ms when the preference is absent.
     */
    var adTimeoutMs = settings.preferences.getLong("AD_TIMEOUT_MAX", 3000L)
    private val fixedTimeoutMs = 1500L
    private val placement = "EQ_Interstitial_InAppFeatures"
    /**
     * Seconds; canShowAd multiplies by 1000, so the default 60 requires 60000 ms of
     * elapsedRealtime since lastShownTime.
     */
    var minIntervalSec = settings.preferences.getLong("TIME_BETWEEN_ADS", 60L)
    var interactCount = settings.preferences.getLong("INTERACT_COUNT", 1L)
    private var lastShownTime = 500L
    private val delayMs = 500L
    /**
     * SupervisorJob keeps one failing launch from cancelling the other jobs in the same scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val adScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val pendingCallbacks = LinkedHashSet<AdListener>()
    private val boostPlacement = "EQ_Rewarded_Boost"
    private val bannerPlacement = "EQ_Banner_Suggestions"
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Told with true when an interstitial asked for by showInterstitialAd was shown, else with false.
     * A screen clears it when its view goes.
     */
    var callback: ((Boolean) -> Unit)? = null

    companion object {
        /** True when the user is not entitled and the minimum interval since the last ad has passed. */
        @JvmStatic
        fun canShowAd(manager: CommonAdManager): Boolean =
            !PremiumEntitlementManager.isEntitled &&
                SystemClock.elapsedRealtime() - manager.lastShownTime >= manager.minIntervalSec * 1000L
    }

    fun runWhenReady(adCallback: AdCallback?) {
        val manager = AdsHelper.getInstance()
        // When already ready, the callback finishes synchronously; a null callback then does
        // nothing. Otherwise waiting happens on the IO scope.
        if (manager.isReady()) {
            adCallback?.let {
                val removed = ArrayList<AdListener>()
                for (callback in pendingCallbacks) {
                    if (callback == it) {
                        removed.add(callback)
                    }
                }
                it.onFinished()
            }
        } else {
            ioScope.launch {
                waitUntilReady(adCallback)
            }
        }
    }

    fun getBannerView(context: Context): ViewGroup? {
        val holder = AdsHelper.getInstance().getAdView(context)
        val view = holder.value
        // A missing ad view gives an empty optional, so this method returns null.
        val asView = if (view != null) AdOptional((view as NativeAdHolder).container as ViewGroup) else AdOptional.EMPTY
        val container = asView.value as ViewGroup?
        if (!PremiumEntitlementManager.isEntitled) {
            adScope.launch {
                preloadBanner(context)
            }
        }
        return container
    }

    fun showIfAllowed(owner: LifecycleOwner, onResult: (Any?) -> Unit, onFinished: (() -> Unit)?) {
        val instance = application as? BaseApplication
        // The current activity must be null or a BGNBaseActivity; anything else makes this cast
        // throw.
        val activity = instance?.bootstrapHelper?.currentActivity as BGNBaseActivity?
        val mainActivity = activity as? MainActivity
        val hasInternet = DeviceUtils.hasInternetConnection(mainActivity)
        if (hasInternet) {
            if (settings.preferences.getBoolean("PRIVACY_NOTE_AGREED", false)) {
                // The show is deferred until the owner reaches the resumed state.
                owner.lifecycleScope.launchWhenResumed {
                    showWhenReady(this@CommonAdManager, onResult, mainActivity, onFinished, owner)
                }
            } else {
                // Denied with code 6 when the privacy note is not agreed, and with code 7 when
                // there is no connection.
                adScope.launch {
                    denyAd(6, onResult)
                }
            }
        } else {
            adScope.launch {
                denyAd(7, onResult)
            }
        }
    }

    fun tryShow(context: Context, onFinished: () -> Unit) {
        // Nothing happens, not even a banner preload, until the privacy note is agreed.
        if (settings.preferences.getBoolean("PRIVACY_NOTE_AGREED", false)) {
            try {
                runWhenReady(AdCallback(onFinished, 1))
            } catch (error: Exception) {
                val message = error.localizedMessage
                if (message != null) {
                    Log.e("CommonAdManager", message)
                }
            }
            if (!PremiumEntitlementManager.isEntitled) {
                adScope.launch {
                    preloadBanner(context)
                }
            }
        }
    }

    /**
     * Shows an interstitial after a feature toggle; [callback] is told whether one was shown.
     */
    fun showInterstitialAd(owner: LifecycleOwner, onShown: (Boolean) -> Unit) {
        callback = onShown
        showIfAllowed(owner, { result -> onShown(result == 0) }, { onShown(false) })
    }

    /**
     * Asks for the ad a boost waits for. Null when no ad may be shown: entitled users, before the
     * privacy note is agreed, or offline. With [rewarded] a rewarded ad is loaded, else an
     * interstitial.
     */
    fun requestBoostAd(activity: Activity, boostType: BoostType?, rewarded: Boolean): BoostAdRequest? {
        if (PremiumEntitlementManager.isEntitled ||
            !settings.preferences.getBoolean("PRIVACY_NOTE_AGREED", false) ||
            !DeviceUtils.hasInternetConnection(activity)
        ) {
            return null
        }
        val request = BoostAdRequest(boostType)
        request.isRequesting = !AdsHelper.getInstance().isLoaded(boostPlacement)
        if (request.isRequesting) {
            val onLoaded = AdCallback({ request.isRequesting = false }, 1)
            if (rewarded) {
                AdsHelper.getInstance().loadRewarded(activity, boostPlacement, onLoaded)
            } else {
                AdsHelper.getInstance().load(activity, boostPlacement, onLoaded)
            }
        }
        return request
    }

    /**
     * Drops the pending ad work of the finishing activity; the manager stays usable for the next one.
     */
    fun destroy() {
        handler.removeCallbacksAndMessages(null)
        pendingCallbacks.clear()
        callback = null
        loading = false
        AdsHelper.getInstance().destroy()
        ioScope.coroutineContext.cancelChildren()
        adScope.coroutineContext.cancelChildren()
    }

    inner class BoostAdRequest(val boostType: BoostType?) {
        var isRequesting = false
        val loadedAd = LoadedAd()

        /**
         * [onAdDismissed] is told true when the ad was closed before its reward was earned.
         */
        fun show(activity: Activity, onAdDismissed: (Boolean) -> Unit) {
            AdsHelper.getInstance().show(activity, boostPlacement, AdCallback({
                lastShownTime = SystemClock.elapsedRealtime()
                onAdDismissed(!AdsHelper.getInstance().isRewarded(boostPlacement))
            }, 1))
        }
    }

    inner class LoadedAd {
        val isAdLoaded: Boolean
            get() = AdsHelper.getInstance().isLoaded(boostPlacement)
    }

    /**
     * Waits, a [delayMs] step at a time and at most [fixedTimeoutMs], for the ad SDK to be ready,
     * then finishes [adCallback] on the main thread.
     */
    private suspend fun waitUntilReady(adCallback: AdCallback?) {
        if (adCallback != null) {
            withContext(Dispatchers.Main) {
                pendingCallbacks.add(adCallback)
            }
        }
        val start = SystemClock.elapsedRealtime()
        while (!AdsHelper.getInstance().isReady() && SystemClock.elapsedRealtime() - start < fixedTimeoutMs) {
            delay(delayMs)
        }
        withContext(Dispatchers.Main) {
            if (adCallback != null && pendingCallbacks.remove(adCallback)) {
                adCallback.onFinished()
            }
        }
    }

    private fun preloadBanner(context: Context) {
        if (AdsHelper.getInstance().isReady()) {
            AdsHelper.getInstance().loadBanner(context, bannerPlacement)
        }
    }

    private fun denyAd(code: Int, onResult: (Any?) -> Unit) {
        Log.d("CommonAdManager", "Ad denied: $code")
        onResult(code)
    }

    /**
     * Loads the interstitial and shows it once loaded, unless [adTimeoutMs] passes first. Denied
     * with code 5 while [canShowAd] is false; with no ad, [onFinished] runs instead.
     */
    private fun showWhenReady(
        manager: CommonAdManager,
        onResult: (Any?) -> Unit,
        activity: MainActivity?,
        onFinished: (() -> Unit)?,
        owner: LifecycleOwner,
    ) {
        if (!canShowAd(manager)) {
            denyAd(5, onResult)
            return
        }
        if (activity == null) {
            onFinished?.invoke()
            return
        }
        synchronized(lock) {
            attempts++
            if (loading || attempts < interactCount) {
                onFinished?.invoke()
                return
            }
            attempts = 0
        }
        val finished = AdCallback({ onFinished?.invoke() }, 1)
        val ads = AdsHelper.getInstance()
        if (ads.isLoaded(placement)) {
            show(activity, onResult)
            return
        }
        loading = true
        loadStartTime = SystemClock.elapsedRealtime()
        pendingCallbacks.add(finished)
        handler.postDelayed(timeoutTask::onFinished, adTimeoutMs)
        ads.load(activity, placement, AdCallback({
            handler.removeCallbacksAndMessages(null)
            val inTime = loading && pendingCallbacks.remove(finished)
            loading = false
            if (inTime && ads.isLoaded(placement) && owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                show(activity, onResult)
            } else if (inTime) {
                finished.onFinished()
            }
        }, 1))
    }

    private fun show(activity: Activity, onResult: (Any?) -> Unit) {
        AdsHelper.getInstance().show(activity, placement, AdCallback({
            lastShownTime = SystemClock.elapsedRealtime()
            onResult(0)
        }, 1))
    }

    /**
     * The load took longer than [adTimeoutMs]: the waiting callers go on without an ad.
     */
    internal fun onLoadTimeout() {
        Log.d("CommonAdManager", "Ad load timed out after " + (SystemClock.elapsedRealtime() - loadStartTime) + " ms")
        loading = false
        val waiting = ArrayList(pendingCallbacks)
        pendingCallbacks.clear()
        for (callback in waiting) {
            callback.onFinished()
        }
    }

    private val lock = Any()
    private val timeoutTask = AdCallback(this, 0)
}
