// Stand-in for the download record of the unserved SDK that FileCallback belongs to: what MultiCallbackAdapter
// sets and runs when a file is ready.
package unnamed;

import java.io.File;

public class DownloadHolder {
    public DownloadMeta meta;
    public File file;
    public Runnable onReady;
}
