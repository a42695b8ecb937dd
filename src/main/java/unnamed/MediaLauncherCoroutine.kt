/*
 * Coroutine helpers for flow sharing, lifecycle-gated work, media sharing and exclusive execution.
 * launchSharing copies an upstream flow into a shared flow according to a start policy, passing
 * each distinct command of other policies to applySharingCommand. The MediaShareManager extensions
 * route a Result to a success callback or to a ShareError.
 */
package unnamed

import android.net.Uri

import androidx.lifecycle.Lifecycle

import com.google.android.gms.internal.ads.zzgtm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal fun ValueScope.transformCurrent(transform: ValueTransform): Any? =
    transform.invoke((this as ValueScopeImpl).currentValue())

internal suspend fun applySharingCommand(
    command: SharingCommand,
    upstream: Flow<Any?>,
    shared: MutableSharedFlow<Any?>,
    initialValue: Any?
) {
    // This runs under collectLatest, so a newer command cancels an active START collection; STOP
    // therefore needs no action of its own.
    when (command) {
        SharingCommand.START -> upstream.collect(shared)
        SharingCommand.STOP -> Unit
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
            if (initialValue === FlowSymbols.NO_VALUE) {
                shared.resetReplayCache()
            } else {
                shared.tryEmit(initialValue)
            }
    }
}

internal suspend fun launchSharing(
    started: SharingStarted,
    upstream: Flow<Any?>,
    shared: MutableSharedFlow<Any?>,
    initialValue: Any?
) {
    when {
        started === SharingStarted.Eagerly -> upstream.collect(shared)
        started === SharingStarted.Lazily -> {
            // Wait for the first subscriber before collecting
            shared.subscriptionCount.first { it > 0 }
            // Once started, collection never stops, even if subscribers later drop to zero.
            upstream.collect(shared)
        }
        else -> started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest { command -> applySharingCommand(command, upstream, shared, initialValue) }
    }
}

internal suspend fun <T> CoroutineScope.runWhenStateAtLeast(
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T {
    // A parent Job is required; calling from a context without one throws.
    val parentJob = coroutineContext[Job]
        ?: throw IllegalStateException("when[State] methods should have a parent job")
    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(lifecycle, minState, dispatcher.dispatchQueue, parentJob)
    // finish runs whether the block returns, throws or is cancelled, so controller cleanup happens
    // on every exit path.
    try {
        return withContext(dispatcher, block)
    } finally {
        controller.finish()
    }
}

internal suspend fun MediaShareManager.shareBitmap(request: BitmapRequest, key: Any?, callback: BitmapCallback) {
    val result = loadBitmap(request, key)
    val bitmap = result.getOrNull()
    if (bitmap != null) {
        deliverSuccess(callback, bitmap)
    } else {
        // A success holding null has no exception, so missingResultError supplies one; an error
        // without a message becomes "Unknown error".
        val error = result.exceptionOrNull() ?: missingResultError()
        deliverError(callback, ShareError(error.message ?: "Unknown error", 1))
    }
}

internal suspend fun MediaShareManager.shareUri(request: UriRequest, key: Any?, callback: UriCallback) {
    val result = loadUri(request, key)
    val uri = result.getOrNull()
    if (uri != null) {
        deliverSuccess(callback, uri)
    } else {
        val error = result.exceptionOrNull() ?: missingResultError()
        deliverError(callback, ShareError(error.message ?: "Unknown error", 1))
    }
}

internal suspend fun MediaShareManager.cacheToUri(files: List<*>, key: Any?): Result<Uri> {
    val cacheManager = cacheManager
        ?: return Result.failure(Exception("`MediaFileCacheManager` not found, check initialization"))
    val result = cacheManager.cacheFiles(files)
    val file = result.getOrNull()
    // An exception from Uri.fromFile is swallowed to null, so the failure then carries the
    // exception from cacheFiles or from missingResultError.
    val uri = file?.let { runCatching { Uri.fromFile(it) }.getOrNull() }
    return if (uri != null) {
        cacheManager.remember(file, key)
        Result.success(uri)
    } else {
        Result.failure(result.exceptionOrNull() ?: missingResultError())
    }
}

internal suspend fun ViewLoader.loadAndShow(provider: ViewProvider, host: ViewHost, options: ViewOptions) {
    // provideView runs on the loader's dispatcher; a null view is skipped without error.
    val view = withContext(dispatchers.dispatcher()) { provider.provideView() }
    if (view != null) {
        showView(view, host, false, true, null, options)
    }
}

internal suspend fun <T> CoroutineScope.runExclusive(owner: zzgtm, block: suspend CoroutineScope.() -> T): T {
    // Fails fast if the scope is already cancelled, before waiting on the lock.
    ensureActive()
    val mutex = owner.a
    mutex.lock(null)
    try {
        // coroutineScope waits for all children of block, so the lock is held until they finish
        // and is released in finally even on failure.
        return coroutineScope(block)
    } finally {
        mutex.unlock(null)
    }
}
