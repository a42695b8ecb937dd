/*
 * Copies a LogEvent's log session id into an EventBundle format under "log-session-id", but only
 * when the id differs from LogSessionDefaults.none().
 */
package unnamed;

import android.media.metrics.LogSessionId;

public abstract class LogSessionUtil {
    public static void addLogSessionId(EventBundle eventBundle, LogEvent logEvent) {
        LogSessionHolder holder = logEvent.logSession;
        LogSessionId logSessionId = holder.logSessionId;
        if (!logSessionId.equals(LogSessionDefaults.none())) {
            eventBundle.format.setString("log-session-id", logSessionId.getStringId());
        }
    }
}
