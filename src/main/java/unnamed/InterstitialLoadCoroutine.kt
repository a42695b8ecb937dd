/*
 * Suspends the caller until an interstitial ad flow completes with a Boolean. On the first request
 * it may show an in-app features interstitial that is already loaded. It then launches a show
 * coroutine if the target unit is loaded, registers a load listener for that unit and preloads the
 * in-app features unit. The block never resumes the continuation itself: the show coroutine and
 * the listener receive it with the shared resumed flag, and resumeOnce completes it at most once.
 */
package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log

import com.syvano.core.BGNBaseActivity

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity

class InterstitialLoadCoroutine(
    val activity: MainActivity?,
    val loader: CommonAdManager,
    val onSuccess: (Boolean) -> Unit,
    val onFailure: () -> Unit
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The block returns without resuming, so the caller stays suspended until a collaborator
     * holding cont completes it or the coroutine is cancelled.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean = suspendCancellableCoroutine { cont ->
        if (activity != null) {
            Handler(Looper.getMainLooper()).post(MainThreadAction(activity, 1))
        }
        // resumed goes to both the show coroutine and the listener so a completion after the first
        // can be skipped. handledInAppAd records whether this call already showed the in-app
        // features ad.
        val resumed = Ref.BooleanRef()
        val handledInAppAd = Ref.BooleanRef()
        val alreadyRequested = loader.inAppAdRequested
        val adUnitId = loader.interstitialAdUnitId
        val application: Application = loader.application
        if (!alreadyRequested) {
            // The flag is set before the show attempt, so later invocations on the same loader
            // skip this block even when ads cannot be shown now.
            loader.inAppAdRequested = true
            if (CommonAdManager.canShowAds(loader)) {
                val app = application as? AppInstance
                if (app != null) {
                    app.activityTracker.currentActivity
                }
                if (AdsHelper.getInstance().isLoaded("EQ_Interstitial_InAppFeatures")) {
                    val app1 = application as? AppInstance
                    val currentActivity = if (app1 != null) app1.activityTracker.currentActivity as BGNBaseActivity? else null
                    AdsHelper.getInstance().show(currentActivity)
                    handledInAppAd.element = true
                }
            }
        }
        val app = application as? AppInstance
        if (app != null) {
            app.activityTracker.currentActivity
        }
        // The isCompleted check keeps a show from starting after cont was already resumed or
        // cancelled.
        if (AdsHelper.getInstance().isLoaded(adUnitId) && !cont.isCompleted) {
            loader.adScope.launch(block = InterstitialShowCoroutine(loader, resumed, cont, coroutineScope, null))
        }
        val startTime = SystemClock.elapsedRealtime()
        val listener = InterstitialLoadListener(loader, onSuccess, onFailure, startTime, handledInAppAd, resumed, cont, coroutineScope)
        Log.v("CommonAdManager", "load Interstitial: $adUnitId")
        // Only one listener is added per unit, so repeated invocations do not stack listeners.
        if (!AdsHelper.getInstance().hasListener(adUnitId)) {
            AdsHelper.getInstance().addListener(adUnitId, listener)
        }
        val app1 = application as? AppInstance
        if (app1 != null) {
            app1.activityTracker.currentActivity
        }
        if (!AdsHelper.getInstance().isLoaded("EQ_Interstitial_InAppFeatures")) {
            val app2 = application as? AppInstance
            val currentActivity = if (app2 != null) app2.activityTracker.currentActivity as BGNBaseActivity? else null
            AdsHelper.getInstance().load(currentActivity, "EQ_Interstitial_InAppFeatures")
        }
    }

    companion object {
        @JvmStatic
        fun resumeOnce(isFinished: Ref.BooleanRef, cont: CancellableContinuation<Boolean>, loader: CommonAdManager, match: Boolean) {
            // Resumes with match only if neither the flag nor cont reports completion. A resume
            // that still throws is caught and logged, and the flag is set either way, so later
            // calls do nothing.
            if (!isFinished.element && !cont.isCompleted) {
                val error = runCatching {
                    cont.resume(match)
                }.exceptionOrNull()
                if (error != null) {
                    Log.e("CommonAdManager", error.localizedMessage!!)
                }
                isFinished.element = true
            }
        }
    }
}
