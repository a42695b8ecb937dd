// Stand-in for an ad SDK's visibility check under the name the tree gives it (VisibilityTracker's
// thresholds): the SDK is not served.
package unnamed

import android.view.View

interface VisibilityCheck {
    fun passes(view: View): Boolean
}
