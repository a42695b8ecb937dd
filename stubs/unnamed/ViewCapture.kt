// Stand-in for an SDK's view capture under the name the tree gives it (SuspendTaskLambda case 23): the SDK is
// not served, so no capture is made and the callback gets null.
package unnamed

import android.graphics.Bitmap
import android.view.View

object ViewCapture {
    fun capture(view: View, options: Any?, spec: Any?, callback: (Bitmap?) -> Unit) {
        callback(null)
    }
}
