// Stand-in for an internal of the ad SDK whose coroutine bodies UiSetupCoroutine and SuspendTaskLambda hold (the SDK is
// not served), under the name the tree gives it: a resolver of a VAST media URL. It resolves nothing.
package unnamed

import android.net.Uri

class VastUrlResolver() {
    @JvmField
    var callback: Any? = null

    constructor(host: Any?, cache: Any?, builder: RequestBuilder, url: String, settings: Any?) : this()

    fun resolve(): Result<Uri> = Result.failure(Exception("No VAST resolver"))
}
