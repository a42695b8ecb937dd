/*
 * A shared instance that, on each invoke, returns a new protobuf asset format builder preset with
 * id 101 and req false.
 */
package unnamed

import com.explorestack.protobuf.adcom.Placement
import kotlin.jvm.internal.Lambda

class PlacementBuilderLambda(arity: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        return Placement.DisplayPlacement.NativeFormat.AssetFormat.newBuilder().setId(101).setReq(false)
    }

    companion object {
        @JvmField
        val INSTANCE = PlacementBuilderLambda(0)
    }
}
