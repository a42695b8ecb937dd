/*
 * A clickable text span that, when tapped, asks the system to show a fixed privacy-policy web
 * address in whichever app handles viewing it.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.policypopup

import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View

class PrivacyPolicyLinkSpan internal constructor() : ClickableSpan() {
    override fun onClick(widget: View) {
        val uri = Uri.parse("https://www.legal-pages.example/privacy/")
        val targetIntent = Intent(Intent.ACTION_VIEW, uri)
        // Any failure to start an activity, such as no app being able to view the address, is
        // swallowed, so the tap then does nothing.
        try {
            widget.context.startActivity(targetIntent)
        } catch (ignored: Throwable) {}
    }
}
