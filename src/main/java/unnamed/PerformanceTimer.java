/*
 * Provides named stopwatches kept in one static map: start records the time, and stop logs the
 * elapsed milliseconds and forgets the name.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;

public abstract class PerformanceTimer {
    public static final HashMap startTimes = new HashMap(0);

    public static void stop(String str) {
        if (AppUtils.settings.loggingEnabled) {
            HashMap hashMap = startTimes;
            if (hashMap.containsKey(str)) {
                Logger3.log("BGNPerformanceUtils", str.concat(", elapsed: " + (SystemClock.elapsedRealtime() - (Long) AppUtils.getOrDefault(hashMap, str, 0L)) + " ms."));
            } else {
                Logger3.log("BGNPerformanceUtils", str.concat(" not found to show elapsed."));
            }
        }
        // The entry is removed even when logging is off, so a start followed by a stop never
        // leaves stale entries.
        startTimes.remove(str);
    }

    public static void start(String str) {
        // Empty names are ignored; a repeated start overwrites the earlier time.
        if (AppUtils.settings.loggingEnabled && !TextUtils.isEmpty(str)) {
            startTimes.put(str, Long.valueOf(SystemClock.elapsedRealtime()));
            Logger3.log("BGNPerformanceUtils", str + " start");
        }
    }
}
