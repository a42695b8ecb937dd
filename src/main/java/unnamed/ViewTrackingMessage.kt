/*
 * Builds a log message about tracking a view, chosen by messageType, with the view's toString
 * appended. Codes 0, 4 and 9 give the start text, codes 1 and 5 and any code outside 0 to 9 give
 * the stop text, and codes 2, 3, 6, 7 and 8 describe failed checks.
 */
package unnamed

import android.view.View

class ViewTrackingMessage(private val messageType: Int, private val view: View) : () -> Any? {

    override fun invoke(): Any? {
        return when (messageType) {
            0 -> "Start tracking - $view"
            1 -> "Stop tracking - $view"
            2 -> "Check failed: view visibility (false), must be true - $view"
            3 -> "Check failed: view window focus (false), must be true - $view"
            4 -> "Start tracking - $view"
            5 -> "Stop tracking - $view"
            6 -> "Check failed: view is completely clipped - $view"
            7 -> "Check failed: content or root layout not found - $view"
            8 -> "Check failed: view is out of current window - $view"
            9 -> "Start tracking - $view"
            else -> "Stop tracking - $view"
        }
    }
}
