// Stand-in for BidMachine's bundled media3 loader (io.bidmachine.media3.exoplayer.upstream.Loader): the
// SDK is not served; the tree tests for its unexpected-error wrapper, asks it to rethrow a load error and
// implements its load callback.
package io.bidmachine.media3.exoplayer.upstream;

import java.io.IOException;

public class Loader {
    public void maybeThrowError() throws IOException {
    }

    public static final class UnexpectedLoaderException extends IOException {
    }

    /** Something the loader loads. */
    public interface Loadable {
    }

    /** Told how a load went; onLoadError returns the loader's error action. */
    public interface Callback {
        void onLoadStarted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

        void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

        void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

        Object onLoadError(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
                int errorCount);
    }
}
