package unnamed;

/**
 * A commit of a LockingPrefsEditor handed to RunnableTask kind 27, which commits the delegate and
 * schedules the multi-process broadcast.
 */
public final class EditorCommitTask {
    public final LockingPrefsEditor editor;

    public EditorCommitTask(LockingPrefsEditor editor) {
        this.editor = editor;
    }
}
