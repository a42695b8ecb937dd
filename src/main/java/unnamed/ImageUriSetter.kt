/*
 * Acts as a Uri callback: kind 0 stores the uri as the primary image's local URI, and any other
 * kind stores it as the secondary one; an absent image is skipped.
 */
package unnamed

import android.net.Uri

class ImageUriSetter constructor(
    val holder: AdAssetHolder,
    val kind: Int,
) : Function1<Uri, Unit> {

    override fun invoke(uri: Uri) {
        when (kind) {
            0 -> {
                (holder.assets as Dispatcher2).primaryImage?.setLocalUri(uri)
                return
            }

            else -> {
                (holder.assets as Dispatcher2).secondaryImage?.setLocalUri(uri)
                return
            }
        }
    }
}
