package unnamed

/**
 * Told when an ad step (waiting for the SDK, a load, a show) has finished, whatever its outcome.
 */
interface AdListener {
    fun onFinished()
}
