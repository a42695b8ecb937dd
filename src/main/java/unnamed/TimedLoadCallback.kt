/*
 * Bridges ad-load listener events to a suspended caller and a result callback. Two shared boolean
 * refs act as a latch: failure and timeout each check both flags first, then set their own flag,
 * resume the continuation with an error and cancel the timer scope. Start, error and finish events
 * instead report through onResult on the ad scope, and start and error also unregister the
 * listener.
 */
package unnamed

import android.os.SystemClock

import java.util.concurrent.TimeoutException

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Custom listener used for ad loading which contains
 * timeout logic
 */
internal class TimedLoadCallback<T : CommonAd, V : Any>(
    val owner: CommonAdManager<T, V>,
    val onResult: (Boolean) -> Unit,
    val fallback: (() -> Unit)?,
    val timeout: Long,
    val dispatcher: Ref.BooleanRef,
    val manager: Ref.BooleanRef,
    val job: CancellableContinuation<Result<ViewResult<T, V>>>,
    val timer: CoroutineScope
) : ListenerWrapper() {
    override fun onStarted() {
        DisplayUtils.getInstance().unregister(this)
        owner.lastShownTime = SystemClock.elapsedRealtime()
        owner.loading = false
        owner.adScope.launch {
            onResult(true)
        }
    }

    override fun onFailed(error: String) {
        owner.scope.launch {
            if (manager.element || dispatcher.element) return@launch
            manager.element = true
            job.resume(Result.failure(Exception("Ad load failed")))
            timer.cancel()
        }
    }

    override fun onError(error: String) {
        DisplayUtils.getInstance().unregister(this)

        owner.loading = false
        owner.adScope.launch {
            onResult(false)
        }
    }

    override fun onTimeout() {
        // The fallback runs on every timeout, even when the latch is already set.
        fallback?.invoke()
        owner.scope.launch {
            if (dispatcher.element || manager.element) return@launch
            dispatcher.element = true
            owner.loading = false
            job.resume(
                Result.failure(
                    TimeoutException("Ad load timed out after $timeout")
                )
            )
            timer.cancel()
        }
    }

    override fun onFinished() {
        owner.adScope.launch {
            // Reports success only when loading has been cleared, as onStarted and onError do.
            onResult(!owner.loading)
        }
    }
}
