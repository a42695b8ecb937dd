// Stand-in for the ad SDK's background bitmap job, whose tree copy (src/main/java/unnamed/BackgroundBitmapJob.kt, left
// out of the build) needs the SDK's absent internals; only what SuspendTaskLambda case 21 reads: the view, held
// weakly, and its renderer, which captures nothing.
package unnamed

import android.view.View
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class BackgroundBitmapJob(view: View?) {
    val viewRef = WeakReference<View?>(view)
    val renderer = Renderer()

    class Renderer {
        fun render(context: CoroutineContext, view: View): Any? = null
    }
}
