// Stand-in for an ad SDK's media cache request under the name the tree gives it: the SDK is not served.
package unnamed

import java.io.File

class MediaFileRequest(val files: List<File>)
