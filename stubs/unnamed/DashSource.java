// Stand-in for the DASH media source of BidMachine's bundled media3 (io.bidmachine.media3.exoplayer.dash) under
// the name the tree gives it: the SDK is not served. Only the members the tree uses; it plays nothing.
package unnamed;

import android.net.Uri;
import android.os.Handler;

import io.bidmachine.media3.exoplayer.upstream.Loader;

import java.io.IOException;

public class DashSource {
    public Loader loader;
    public IOException manifestFatalError;
    public final Events events = new Events();
    public DashManifestData manifest;
    public long expiredManifestPublishTime = -9223372036854775807L;
    public int staleReloadAttempts;
    public final ErrorPolicy errorPolicy = new ErrorPolicy();
    public Handler handler;
    public Runnable refreshRunnable;
    public boolean reloadPending;
    public long loadStartOffsetMs;
    public long loadEndTimestampMs;
    public int firstPeriodId;
    public final Object manifestUriLock = new Object();
    public Uri manifestUri;
    public long elapsedRealtimeOffsetMs = -9223372036854775807L;

    public void processManifest(boolean scheduleRefresh) {
    }

    public void onUtcTimingError(IOException error) {
    }

    public void loadUtcTiming(DashManifestData.UtcTiming timing, Object parser) {
    }

    public void loadNtpTiming() {
    }

    public void onManifestLoadCanceled(ParsedLoad load, long loadDurationMs) {
    }

    /** The media source's event dispatcher; nothing listens here. */
    public static class Events {
        public void loadStarted(LoadEvent event, int dataType, int trackType, Object format, int selectionReason,
                Object selectionData, long startTimeMs, long endTimeMs, int retryCount) {
        }

        public void loadCompleted(LoadEvent event, int dataType, int trackType, Object format, int selectionReason,
                Object selectionData, long startTimeMs, long endTimeMs) {
        }

        public void loadError(LoadEvent event, int dataType, IOException error, boolean wasCanceled) {
        }
    }

    /** The load error policy. */
    public static class ErrorPolicy {
        public int getMinRetryCount(int dataType) {
            return 3;
        }
    }
}
