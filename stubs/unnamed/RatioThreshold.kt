// Stand-in for an ad SDK's visibility ratio threshold under the name the tree gives it: the SDK is not
// served.
package unnamed

import android.graphics.Rect
import android.view.View

class RatioThreshold(val enabled: Boolean, val widthRatio: Float, val heightRatio: Float, val areaRatio: Float) :
    VisibilityCheck {
    // The part of the view on screen must reach each ratio of its width, height and area.
    override fun passes(view: View): Boolean {
        if (!enabled) return true
        val rect = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(rect)) return false
        return rect.width() >= widthRatio * view.width && rect.height() >= heightRatio * view.height &&
            rect.width().toFloat() * rect.height() >= areaRatio * view.width * view.height
    }
}
