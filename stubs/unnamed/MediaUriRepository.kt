// Stand-in for an ad SDK's media URI repository under the name the tree gives it (SuspendTaskLambda case 8):
// the SDK is not served.
package unnamed

import android.net.Uri

class MediaUriRepository(val handler: Handler) {
    interface Handler {
        suspend fun handleUri(uri: Uri)
    }
}
