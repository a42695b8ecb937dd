package unnamed

import android.content.ContextWrapper
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A tappable text span. Built from a fragment, kind 0 opens the privacy policy and kind 1 the
 * terms of use.
 */
class LinkSpan(private val onClick: (View) -> Unit) : ClickableSpan() {

    constructor(fragment: Fragment, kind: Int) : this({
        AppUtils.openUrl(
            fragment.context as ContextWrapper?,
            if (kind == 0) "https://company.example/privacy.html" else "https://company.example/terms.html"
        )
    })

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
