// Stand-in for an ad SDK's error reporter under the name the tree gives it (SuspendTaskLambda case 6): the SDK
// is not served; errors go to logcat.
package unnamed

import android.util.Log

object CrashLogger {
    fun log(error: Throwable) {
        Log.w("CrashLogger", error)
    }
}
