// Stand-in for an ad SDK's media file cache under the name the tree gives it (SuspendTaskLambda cases 9 and
// 20): the SDK is not served, so nothing is cached.
package unnamed

import java.io.File

class MediaFileCacheManager(val metadataManager: MediaFileMetadataManager) {
    fun cacheFiles(files: List<File>): Result<Unit> =
        Result.failure(IllegalStateException("Media files are not cached: the ad SDK is not available"))
}
