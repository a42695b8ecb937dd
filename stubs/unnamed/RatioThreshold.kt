// Stand-in for an ad SDK's visibility ratio threshold under the name the tree gives it: the SDK is not
// served; it only holds its values.
package unnamed

class RatioThreshold(val enabled: Boolean, val widthRatio: Float, val heightRatio: Float, val areaRatio: Float)
