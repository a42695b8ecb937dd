/*
 * Pairs an elapsed execution time with an output file.
 */
package unnamed

import java.io.File

data class DownloadData(
    val executionTime: ElapsedTime,
    val output: File,
)
