package unnamed

import android.app.Application
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.ViewGroup
import com.syvano.core.BGNBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

internal class CommonAdManager(
    private val application: Application,
    private val settings: AudioPreferences,
) {

    private var attempts = 0
    private var loading = false
    private var loadStartTime = 0L
    /**
     * Read once at construction, defaulting to 3000 ms when the preference is absent.
     */
    private var adTimeoutMs = settings.preferences.getLong("AD_TIMEOUT_MAX", 3000L)
    private val fixedTimeoutMs = 1500L
    private val placement = "EQ_Interstitial_InAppFeatures"
    /**
     * Seconds; canShowAd multiplies by 1000, so the default 60 requires 60000 ms of
     * elapsedRealtime since lastShownTime.
     */
    private var minIntervalSec = settings.preferences.getLong("TIME_BETWEEN_ADS", 60L)
    private var interactCount = settings.preferences.getLong("INTERACT_COUNT", 1L)
    private var lastShownTime = 500L
    private val delayMs = 500L
    /**
     * SupervisorJob keeps one failing launch from cancelling the other jobs in the same scope.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val adScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private val pendingCallbacks = LinkedHashSet<AdListener>()

    companion object {
        /** True when the user is not entitled and the minimum interval since the last ad has passed. */
        @JvmStatic
        fun canShowAd(manager: CommonAdManager): Boolean =
            !PremiumEntitlementManager.isEntitled &&
                SystemClock.elapsedRealtime() - manager.lastShownTime >= manager.minIntervalSec * 1000L
    }

    fun runWhenReady(adCallback: AdCallback?) {
        val manager = DisplayUtils.adManager()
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
        val holder = DisplayUtils.adManager().getAdView(context)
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

    fun showIfAllowed(owner: LifecycleHost, onResult: (Any?) -> Unit, onFinished: () -> Unit) {
        val instance = application as? AppInstance
        // The bootstrap context must be null or a BGNBaseActivity; anything else makes this cast
        // throw.
        val activity = instance?.bootstrapHelper?.context as BGNBaseActivity?
        val mainActivity = activity as? MainActivity
        val hasInternet = DeviceUtils.hasInternetConnection(mainActivity)
        if (hasInternet) {
            if (settings.preferences.getBoolean("PRIVACY_NOTE_AGREED", false)) {
                // The show is deferred until the owner reaches the resumed state.
                BitmapRecycler.launchWhenResumed(owner) {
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

    private val lock = Any()
    private val timeoutTask = AdCallback(this, 0)
}
