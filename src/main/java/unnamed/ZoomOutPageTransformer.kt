package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.max

/**
 * Page transformer of the promo pagers: pages beside the current one shrink and fade as they
 * move off centre. [kind] is the page-transformer kind the screens pass (17).
 */
class ZoomOutPageTransformer(val kind: Int) : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1f || position > 1f) {
            page.alpha = 0f
            return
        }
        val scale = max(0.85f, 1f - abs(position))
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 0.5f + (scale - 0.85f) / 0.15f * 0.5f
    }
}
