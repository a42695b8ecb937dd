// Stand-in for an SDK's thumbnail size rule under the name the tree gives it (SuspendTaskLambda case 23): the
// SDK is not served; the stand-in applies no target size, so the limit is the maximum size.
package unnamed

object ScaleMath {
    fun scaledSize(targetSize: Any?, maxSize: Float, ratio: Float): Float = maxSize
}
