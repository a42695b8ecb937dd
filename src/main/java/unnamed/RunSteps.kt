/*
 * Runs each step in order against the loader and target, passing the step's array position.
 */
package unnamed

suspend fun runSteps(steps: Array<StepKind>, loader: SetLoader, target: StepTarget) {
    var stepIndex = 0
    for (step in steps) {
        // The index is counted before the when, so SKIP still uses one up; an unexpected kind is
        // reported and the remaining steps don't run.
        val index = stepIndex++
        when (step) {
            StepKind.SKIP -> {}

            StepKind.PRIMARY -> {
                SetLoader.runPrimaryStep(loader, target, index)
            }

            StepKind.SECONDARY -> {
                SetLoader.runSecondaryStep(loader, target, index)
            }

            else -> {
                CrashReporter.unexpectedValue()
                return
            }
        }
    }
}
