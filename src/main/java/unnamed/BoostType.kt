package unnamed

/**
 * The two boosts the volume-and-bass dialog confirms; the name travels in the dialog's arguments.
 */
enum class BoostType {
    BASS,
    VOLUME;

    fun analyticsName(): String = when (this) {
        BASS -> "bass_boost"
        VOLUME -> "volume_boost"
    }

    fun displayName(): String = when (this) {
        BASS -> "bass"
        VOLUME -> "volume"
    }
}
