// Stand-in for a file-download callback of an SDK the build does not serve (the library is not identified; no
// served artifact has it), under the name the tree gives it. Only the member MultiCallbackAdapter implements.
package unnamed;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
