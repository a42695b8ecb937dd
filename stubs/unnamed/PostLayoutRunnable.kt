// Stand-in for an ad SDK's view runnable under the name the tree gives it (ViewUtils3's postLayoutPass and
// postInvalidatePass): the SDK is not served.
package unnamed

import android.view.View

class PostLayoutRunnable(private val kind: Int, private val target: View) : Runnable {
    // Kind 0 asks for a layout pass, kind 1 for a redraw.
    override fun run() {
        if (kind == 0) target.requestLayout() else target.invalidate()
    }
}
