package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A route through one action of the navigation graph, with no arguments.
 */
class NavActionDirections(override val actionId: Int) : NavDirections {
    override val arguments: Bundle
        get() = Bundle()
}
