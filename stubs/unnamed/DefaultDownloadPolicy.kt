// Stand-in for an ad SDK's default download policy under the name the tree gives it: the SDK is not served.
package unnamed

import android.content.Context
import java.io.File

object DefaultDownloadPolicy : (Context, File, DefaultLogger) -> FileStore {
    // Makes the download manager's file store under its root folder.
    override fun invoke(context: Context, root: File, log: DefaultLogger): FileStore = FileStore(root)
}
