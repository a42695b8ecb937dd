// Stand-in for an ad SDK's visible-area threshold under the name the tree gives it: the SDK is not
// served; it only holds its values.
package unnamed

class AreaThreshold(val kind: Int, val percent: Float)
