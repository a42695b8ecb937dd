package unnamed

/**
 * Told of a SoundProgress change: each new value, and when a drag ends whether it ended at or
 * above where it began.
 */
interface OnProgressChangeListener {
    fun onProgressChanged(progress: Int)

    fun onTouchReleased(increased: Boolean)
}
