// Stand-in for an ad SDK's view-tracker log message under the name the tree gives it: the SDK is not
// served.
package unnamed

import android.view.View

class TrackerMessage(private val kind: Int, private val view: View) : () -> String {
    override fun invoke(): String = view.toString()
}
