package unnamed

class ActionCoroutine(
    private val manager: ActionManager,
    private val action: ActionBlock,
    private val mode: Int
) {
    /**
     * The mode never changes behaviour; every value executes the action.
     */
    suspend fun invoke(scope: CoroutineScopeHolder) {
        // Both modes run the same action on the manager
        when (mode) {
            0 -> manager.execute(action)
            else -> manager.execute(action)
        }
    }
}
