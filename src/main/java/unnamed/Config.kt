/*
 * Immutable settings bundle: pixel size ranges, offset and sample limits, and three float
 * thresholds for a detector.
 */
package unnamed

data class Config(
    val dimensionsRangePx: IntRange = IntRange(200, 512),
    val maxOffsetPx: Int = 5,
    val maxSampleSizePx: Int = 25,
    val sampleStepRangePx: IntRange = IntRange(1, 8),
    val detectorAlphaThreshold: Float = 0.01f,
    val detectorTolerance: Float = 0.02f,
    val detectorBrightnessThreshold: Float = 0.04f,
)
