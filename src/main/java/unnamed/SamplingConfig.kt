/*
 * Holds pixel limits for sampling and a strategy. Its toString labels the output Config instead of
 * the class name.
 */
package unnamed

data class SamplingConfig(
    val maxOffsetPx: Int,
    val maxSampleSizePx: Int,
    val samplingStrategy: SamplingStrategy
) {
    override fun toString(): String =
        "Config(maxOffsetPx=$maxOffsetPx, maxSampleSizePx=$maxSampleSizePx, samplingStrategy=$samplingStrategy)"
}
