/*
 * Finds one view of a privacy sheet by id, with type choosing which: 0 to 5 pick the action
 * buttons, close button, footer container, footer text, footer title or subtitle.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R

class `PrivacySheetViewLookup`(@JvmField val `positions`: io.bidmachine.rendering.internal.view.privacy.c, @JvmField val `type`: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    when (`type`) {
      0 -> return `positions`.findViewById<LinearLayout>(R.id.bmPrivacySheetActionButtonsContainer)
      1 -> return `positions`.findViewById<View>(R.id.bmPrivacySheetClose)
      2 -> return `positions`.findViewById<LinearLayout>(R.id.bmPrivacySheetFooterContainer)
      3 -> return `positions`.findViewById<TextView>(R.id.bmPrivacySheetFooterText)
      4 -> return `positions`.findViewById<TextView>(R.id.bmPrivacySheetFooterTitle)
      // Any other type, including negative values, returns the title text view.
      5 -> return `positions`.findViewById<TextView>(R.id.bmPrivacySheetSubtitle)
      else -> return `positions`.findViewById<TextView>(R.id.bmPrivacySheetTitle)
    }

  }
}
