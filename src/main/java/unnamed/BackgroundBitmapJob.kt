/*
 * Runs a mean background extraction for a view, recycles the result's bitmap when one is present,
 * and then processes the result's content on the dispatcher from DispatcherHolder.
 */
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

internal class BackgroundBitmapJob(
    view: View,
    private val source: ViewProcessor,
    private val extractor: BitmapExtractor,
    private val onStart: () -> Unit,
    private val onResult: (Any?) -> Unit,
) : BackgroundTask() {

    private val delayMs = 1000L
    /**
     * The view is held weakly, so this job does not keep it alive.
     */
    private val viewRef = WeakReference<View?>(view)

    override suspend fun doInBackground(
        context: CoroutineContext
    ) {
        // When the result is null, the job skips bitmap handling but still calls deliver(true).
        val result = extractor.execute("Mean background extraction") {
            meanExtraction(delayMs, this@BackgroundBitmapJob, context)
        } as ProcessedView?
        if (result != null) {
            val bitmap = result.content
            val oldBitmap = result.bitmap
            if (oldBitmap != null) {
                BitmapRecycler.recycle(oldBitmap)
            }
            // The processing step runs in the caller's context, with the DispatcherHolder
            // dispatcher added.
            withContext(context + DispatcherHolder.instance.dispatcher()) {
                processBitmap(bitmap, this@BackgroundBitmapJob)
            }
        }
        deliver(true)
    }
}
