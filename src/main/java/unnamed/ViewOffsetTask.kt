package unnamed

import android.view.View
import android.view.ViewGroup

/** Sets a view's top and bottom margins, in px, once it runs (after the view attaches). */
class ViewOffsetTask(val view: View, val top: Int, val bottom: Int) : Runnable {
    override fun run() {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = top
        params.bottomMargin = bottom
        view.layoutParams = params
    }
}
