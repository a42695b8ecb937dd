// Stand-in for an SDK's capture callback under the name the tree gives it (SuspendTaskLambda case 23): the SDK
// is not served; it resumes the waiting coroutine with the captured bitmap.
package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback(private val continuation: CancellableContinuation<Bitmap?>) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        if (continuation.isActive) continuation.resume(bitmap)
    }
}
