/*
 * Steps through one directory for a tree walk: each next() call yields one of its entries, then
 * the directory itself, and then null. The listing happens lazily on the first call. The walker's
 * options supply hooks that run on entry, on a failed listing and on leaving.
 */
package unnamed;

import java.io.File;

import kotlin.io.AccessDeniedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DirectoryWalkerIterator extends DirectoryState {

    public boolean listingFailed;
    public boolean visited;
    public int childIndex;
    public File[] children;
    public final FileTreeWalker walker;

    public DirectoryWalkerIterator(FileTreeWalker fileTreeWalker, File file) {
        super(file);
        // Throws NullPointerException for a null file.
        file.getClass();
        this.walker = fileTreeWalker;
    }

    @Override
    public final File next() {
        WalkOptions walkOptions = this.walker.options;
        boolean failed = this.listingFailed;
        File root = this.root;
        // Runs only before the first listing attempt, so a failed listing is never retried.
        if (!failed && this.children == null) {
            Function1 function1 = walkOptions.onEnter;
            if (function1 != null && !(Boolean) function1.invoke(root)) {
                // A refusing onEnter returns null with children still null, so a later call asks
                // onEnter again.
                return null;
            }
            // listFiles returns null when the directory cannot be read; the failure is reported,
            // and the directory itself is still returned below.
            if ((this.children = root.listFiles()) == null) {
                Function2 function2 = walkOptions.onFail;
                if (function2 != null) {
                    File directory = this.root;
                    function2.invoke(directory, new AccessDeniedException(directory, null, "Cannot list files in a directory", 2, null));
                }
                this.listingFailed = true;
            }
        }
        File[] fileArr = this.children;
        if (fileArr != null && this.childIndex < fileArr.length) {
            fileArr.getClass();
            return fileArr[this.childIndex++];
        }
        // Children come first, so the directory follows its entries: with two children, the calls
        // return child 0, child 1, the directory, and then null.
        if (!this.visited) {
            this.visited = true;
            return root;
        }
        Function1 function12 = walkOptions.onLeave;
        if (function12 != null) {
            // onLeave runs on every call once the directory has been returned.
            function12.invoke(root);
        }
        return null;
    }
}
