package unnamed

// kind 1 sets the volume boost, kind 2 the bass boost
class BoostTask(
    private val manager: EqualizerManager,
    private val value: Int,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            1 -> manager.equalizer.setVolumeBoost(value)
            else -> manager.equalizer.setBassBoost(value)
        }
        return Unit
    }
}
