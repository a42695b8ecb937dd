// Stand-in for okhttp's DiskLruCache entry as the merged disk-cache editor case of EventTracker names it (see
// FileCache): only the fields the tree reads and writes.
package unnamed;

import java.io.File;
import java.util.List;

public class CacheRecord {
    public boolean readable;
    public Object activeEditor;
    public boolean orphaned;
    public List<File> dirtyFiles;
}
