package unnamed;

import java.util.concurrent.Callable;

/**
 * Writes the editor's changes to the file under the preferences' in-process and file locks.
 */
public final class CommitCallable implements Callable<Boolean> {
    public final LockingPrefsEditor editor;

    public CommitCallable(LockingPrefsEditor editor) {
        this.editor = editor;
    }

    @Override
    public Boolean call() {
        return LockingPrefsEditor.tryWriteWithFileLock(editor, editor.delegate::commit);
    }
}
