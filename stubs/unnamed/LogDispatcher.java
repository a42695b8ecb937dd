// Stand-in for an ad SDK internal (the call that hands a lazy message to its TaggedLogger): the SDK is not served.
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class LogDispatcher {
    private LogDispatcher() {
    }

    // mask is the Kotlin default-argument mask of the SDK's call; the stand-in writes to logcat.
    public static void log(TaggedLogger logger, int level, String tag, Function0<String> message, Throwable throwable, int mask) {
        Log.println(level, logger.tag, tag + ": " + (message != null ? message.invoke() : Log.getStackTraceString(throwable)));
    }
}
