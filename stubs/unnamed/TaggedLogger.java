// Stand-in for an ad SDK internal (its tagged logger, e.g. the "MraidLog" one in MediaUtil): the SDK is not served.
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    // The SDK's debug call with a lazy message; the stand-in writes to logcat.
    public void log(Throwable throwable, Function0<String> message) {
        Log.d(tag, message.invoke(), throwable);
    }

    // The same call under the name another version of the SDK gives it.
    public void post(Throwable throwable, Function0<?> message) {
        Log.d(tag, String.valueOf(message.invoke()), throwable);
    }
}
