// Stand-in for an ad SDK's player view registry under the name the tree gives it (SuspendTaskLambda case 22):
// the SDK is not served; only the members the tree uses.
package unnamed

import android.view.View
import java.util.concurrent.ConcurrentHashMap

class Builder {
    // The release callbacks of the player views, by view id.
    val callbacks = ConcurrentHashMap<Int, ViewCallback>()

    // The view a player shows in; the stand-in holds no player views.
    fun resolveView(controller: PlayerController): View? = null
}
