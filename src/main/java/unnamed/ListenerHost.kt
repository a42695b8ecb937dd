package unnamed

import androidx.work.impl.constraints.ConstraintListener

/**
 * Holds the one constraint listener that DispatchFunction kind 18 hands it.
 */
interface ListenerHost {
    var listener: ConstraintListener<*>?
}
