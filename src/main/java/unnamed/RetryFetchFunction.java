/*
 * Maps a FetchResponse to a fixed failure result, first handing a RetryTask to the controller's
 * scheduler when retries are enabled and retryCount is still below maxRetries. The returned value
 * is always RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION, whatever the response holds.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgub;

public final class RetryFetchFunction implements zzgub {
    public final FetchController fetcher;
    public final int retryCount;

    public RetryFetchFunction(FetchController fetcherinstance, int i) {
        fetcher = fetcherinstance;
        retryCount = i;
    }

    @Override
    public final Object apply(Object obj) {
        FetchResponse fetchresponse = (FetchResponse) obj;
        FetchController fetchcontroller = fetcher;
        if (fetchcontroller.retryEnabled) {
            int i = retryCount;
            // Example: baseDelay 500 and retryCount 3 give 500 * 2^3 = 4000 as the delay passed to
            // a().
            if (i < fetchcontroller.maxRetries) {
                // exponential backoff: base delay doubled per retry
                fetchcontroller.scheduler.a(fetchcontroller.baseDelay * (long) Math.pow(2D, (double) i), new RetryTask(fetcher, i, 10));
            }
        }
        return FetchResult.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
