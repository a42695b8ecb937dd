/*
 * Runs the task via performOnConnection on a connection from withConnection, passing both flags
 * through unchanged.
 */
package unnamed

internal suspend fun Database.executeWithRetry(
    correct: Boolean,
    cut: Boolean,
    task: (Any?) -> Any?
): Any? {
    return withConnection(correct) { connection ->
        performOnConnection(
            connection,
            task,
            cut,
            correct
        )
    }
}
