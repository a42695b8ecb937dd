package unnamed

import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that hands the clicked view to [onClick].
 */
class LinkSpan(private val onClick: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
