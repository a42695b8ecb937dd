// Stand-in for an ad SDK's download file store under the name the tree gives it: the SDK is not served;
// it only holds the folder the downloads go to.
package unnamed

import java.io.File

class FileStore(val root: File)
