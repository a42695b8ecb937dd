package unnamed

// kind 0 attaches the engine to the audio session an app opened
class EqualizerSessionTask(
    private val manager: EqualizerManager,
    private val sessionId: Int,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        manager.equalizer.setAudioSessionId(sessionId)
        return Unit
    }
}
