// Stand-in for an SDK's bitmap helper under the name the tree gives it (SuspendTaskLambda case 23): the SDK is
// not served.
package unnamed

import android.graphics.Bitmap

object BitmapUtils {
    // Frees the bitmap's pixels; a failure is ignored.
    fun recycleSafely(bitmap: Bitmap) {
        try {
            if (!bitmap.isRecycled) bitmap.recycle()
        } catch (e: Throwable) {
        }
    }
}
