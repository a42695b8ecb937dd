// Stand-in for an ad SDK's visible-area threshold under the name the tree gives it: the SDK is not
// served.
package unnamed

import android.graphics.Rect
import android.view.View

class AreaThreshold(val kind: Int, val percent: Float) : VisibilityCheck {
    // At least percent of the view's area must be on screen.
    override fun passes(view: View): Boolean {
        val rect = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(rect)) return false
        return rect.width().toFloat() * rect.height() * 100f >= percent * view.width * view.height
    }
}
