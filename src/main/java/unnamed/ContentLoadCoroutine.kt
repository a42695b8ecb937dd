/*
 * Suspending helpers that run download, app-list, view and bitmap-corner work from coroutines.
 * Downloads wait on a readiness signal before fetching, and they release their key from the shared
 * downloads map under lock whether or not the fetch succeeded. The app list is parsed from JSON
 * and its resolved subset is stored, while the full parsed list is returned. Corner scanning
 * yields a block that starts one async scan per corner square and awaits all the results in corner
 * order.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.google.gson.JsonArray

import java.io.File

import kotlin.coroutines.CoroutineContext

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.AppInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal suspend fun VisibilityTracker.loadContent(
    url: String,
    file: File,
    target: DownloadTarget,
    key: DownloadKey
): kotlin.Result<Content> {
    // Suspends until readiness completes, so no fetch starts before it.
    readiness.await()
    val downloadResult = thresholds.value.fetch(url, file, target)
    val result = downloadResult.getOrNull()

    // removes the key from the downloads map.
    synchronized(lock) {
        // Runs for both outcomes, so a failed download does not leave its key behind.
        downloads.remove(key)
    }

    return if (result != null) {
        kotlin.Result.success(result)
    } else {
        // Covers both a failed fetch and one that succeeded with a null value; in the latter case
        // the cause is null.
        kotlin.Result.failure(
            Exception(
                "Failed to download content from url ($url)",
                downloadResult.exceptionOrNull()
            )
        )
    }
}

// Runs the block on the calling scope while holding the mutex.
internal fun <T> Mutex.lockedBlock(block: suspend CoroutineScope.() -> T): suspend CoroutineScope.() -> T = {
    withLock { block() }
}

internal suspend fun AppInfoLoader.loadApps(
    array: JsonArray,
    context: Context,
    packages: List<String>
): List<AppInfo> {
    val json = array.toString()
    Log.d(tag, json)
    val apps = Gson().fromJson(json, Array<AppInfo>::class.java).toList()
    // Only the resolved result is stored; the caller still gets every parsed app.
    val resolved = resolveInstalled(context, packages, apps)
    store(resolved)
    return apps
}

internal suspend fun ViewPresenter.showView(
    request: ViewRequest,
    target: ViewTarget,
    startAction: Runnable,
    endAction: Runnable
) {
    val view: View? = createView(request)
    // A null view skips presentation, so neither action is handed on.
    if (view != null) {
        present(view, target, request.animated, startAction, endAction)
    }
}

internal fun CornerScanner.scanCorners(
    rect: Rect,
    context: CoroutineContext,
    bitmap: Bitmap
): suspend CoroutineScope.() -> List<Any?> = {
    val layout = layoutSource.current as CornerLayout
    // one square per corner, inset from the edges of the rect
    val cornerRects: Iterable<Rect> = if (rect.isEmpty) {
        // An empty rect yields no corners, so awaitAll returns an empty list.
        emptyList()
    } else {
        Corner.entries.map { corner ->
            val metrics = layout.metrics
            // If inset resolves to 10 and size to 20, the top-left square spans left+10 to left+30
            // horizontally and top+10 to top+30 vertically.
            val inset = metrics.resolve(rect.width(), rect.height(), layout.inset)
            val size = metrics.resolve(rect.width(), rect.height(), layout.size)
            when (corner) {
                Corner.TOP_LEFT -> Rect(
                    rect.left + inset, rect.top + inset,
                    rect.left + inset + size, rect.top + inset + size
                )
                Corner.TOP_RIGHT -> Rect(
                    rect.right - inset - size, rect.top + inset,
                    rect.right - inset, rect.top + inset + size
                )
                Corner.BOTTOM_LEFT -> Rect(
                    rect.left + inset, rect.bottom - inset - size,
                    rect.left + inset + size, rect.bottom - inset
                )
                Corner.BOTTOM_RIGHT -> Rect(
                    rect.right - inset - size, rect.bottom - inset - size,
                    rect.right - inset, rect.bottom - inset
                )
            }
        }
    }
    val jobs = cornerRects.map { cornerRect ->
        async(context + WorkerContext.DEFAULT.element()) { scanCorner(bitmap, cornerRect) }
    }
    jobs.awaitAll()
}
