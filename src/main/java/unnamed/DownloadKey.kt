package unnamed

/** A key identifying a download request. */
data class DownloadKey(val url: String, val outputFilePath: String)
