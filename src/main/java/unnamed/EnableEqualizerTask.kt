package unnamed

// kind selects the switch: 0 and 1 the equalizer, 2 vibration, 3 global mix, 4 game mode, 5 AutoEQ
class EnableEqualizerTask(
    private val manager: EqualizerManager,
    private val enabled: Boolean,
    private val kind: Int = 5,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0, 1 -> manager.equalizer.setEqualizerEnabled(enabled)
            2 -> manager.setVibrationActive(enabled)
            3 -> manager.equalizer.setGlobalMixEnabled(enabled)
            4 -> manager.equalizer.setGameModeEnabled(enabled)
            else -> manager.equalizer.setAutoEqEnabled(enabled)
        }
        return Unit
    }
}
