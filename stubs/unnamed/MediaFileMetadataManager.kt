// Stand-in for an ad SDK's media file metadata store under the name the tree gives it (SuspendTaskLambda
// cases 9 and 10): the SDK is not served; the metadata is kept in memory by file path.
package unnamed

import java.io.File
import java.util.concurrent.ConcurrentHashMap

class MediaFileMetadataManager(val logger: DefaultLogger) {
    private val entries = ConcurrentHashMap<String, MediaFileMetadata>()

    suspend fun findMetadata(file: File): MediaFileMetadata? = entries[file.path]

    suspend fun save(metadata: MediaFileMetadata) {
        entries[metadata.path] = metadata
    }
}
