package unnamed;

/**
 * Replays one pending edit of a LockingPrefsEditor onto its owner's snapshot and tells the key's
 * and the file's observers; kind 0 is used by commit, kind 1 by apply. A value that is the editor
 * itself marks a removal.
 */
public final class KeyValueAction implements PairConsumer {
    public final LockingPrefsEditor editor;
    public final int kind;

    public KeyValueAction(LockingPrefsEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public void accept2(Object key, Object value) {
        if (value == editor) {
            editor.owner.snapshot.remove(key);
            LockingSharedPreferences.notifyListeners(null, editor.prefsName, (String) key);
        } else {
            editor.owner.snapshot.put((String) key, value);
            LockingSharedPreferences.notifyListeners(value, editor.prefsName, (String) key);
        }
    }
}
