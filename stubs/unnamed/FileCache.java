// Stand-in for okhttp's DiskLruCache as the merged disk-cache editor case of EventTracker names it: okhttp is
// served, but its DiskLruCache completes only its own Editor class and keeps these members internal, so the case
// cannot use it. Only the members the tree calls; nothing here implements them.
package unnamed;

public interface FileCache {
    boolean getRobustFileSystem();

    void finishEdit(Object editor, boolean success);
}
