// Stand-in for an ad SDK's insets listener under the name the tree gives it (ViewUtils3.installInsetsListener):
// the SDK is not served.
package unnamed

import android.view.View
import android.view.WindowInsets

class InsetsPaddingListener(private val types: Int) : View.OnApplyWindowInsetsListener {
    // The insets of the given types become the view's padding; the insets pass on unchanged.
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        ViewUtils3.applyInsetsPadding(types, view, insets)
        return insets
    }
}
