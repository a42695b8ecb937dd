/*
 * Suspends until config.fixedTimeoutMs has passed since startTime on the elapsed-realtime clock,
 * then completes the load through resumeOnce with false.
 */
package unnamed

import android.os.SystemClock
import kotlin.jvm.internal.Ref

suspend fun delayedCheckCoroutine(
    startTime: Long,
    config: AdHolder5,
    completed: Ref.BooleanRef,
    cont: LoadContinuation,
    events: CoroutineScopeHolder
) {
    val elapsedTime = SystemClock.elapsedRealtime() - startTime
    val remainingTime = config.fixedTimeoutMs - elapsedTime
    // With a 5000 ms timeout and 1200 ms elapsed, it waits 3800 ms; past the timeout, it resumes
    // at once.
    if (remainingTime > 0) {
        DelayUtils.delayFor(remainingTime)
    }
    InterstitialLoadCoroutine.resumeOnce(
        completed,
        cont,
        config,
        false)
}
