// Stand-in for an ad SDK's media file metadata under the name the tree gives it: the SDK is not served.
package unnamed

import java.util.Date

data class MediaFileMetadata(val path: String, val accessCount: Long, val lastAccessedAt: Date)
