/*
 * Drives a dynamic ad waterfall. applyConfiguration copies the server configuration into fields,
 * and scheduleNextRequest builds a WaterfallRequest from those fields and the sorted ad unit
 * queue, then hands it to the scheduler after an exponential backoff delay. refresh runs a refresh
 * task for the given URL before scheduling. The loading, refreshing and started flags and the
 * attempt counter are atomic values, and the counter is read here only to compute the delay.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.explorestack.protobuf.UInt64Value;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WaterfallController {

    public static final WaterfallDefaults sDefaults = new WaterfallDefaults();

    public final Logger2 logger = new Logger2("GAMDynamicWaterfallController");

    public final Context appContext;
    public final AdsFormat adsFormat;
    public final Logger4 listener;

    public final AdNetworkAdapter adNetworkAdapter;
    public final DelegateHost delegateHost;
    public final TimeoutProvider timeoutProvider;
    public final RequestFactory requestFactory;

    /**
     * Holds the ad units from the last configuration, sorted by PriorityComparator; this same list
     * object is handed to each new request.
     */
    public final LinkedList adUnitsQueue;

    public final TaskScheduler scheduler;

    public final AtomicBoolean isLoading = new AtomicBoolean(false);
    public final AtomicBoolean isRefreshing = new AtomicBoolean(false);
    public final AtomicBoolean isStarted;

    public WaterfallRequest currentRequest;

    public StringValue serverParams;

    public final AtomicInteger attemptCounter;

    public String configurationId;
    public String refreshUrl;

    /**
     * The backoff exponent cap, the backoff base and the cache size passed to requests. They
     * default to 5, 2 and 1 when the configuration omits them.
     */
    public int maxRetryDegree,
            retryBase,
            cacheSize;

    public long refreshTimeout;

    public WaterfallController(Context context, Logger4 listener, AdsFormat adsFormat, Waterfall.Configuration configuration, AdNetworkAdapter adNetworkAdapter, RequestFactory requestFactory, DelegateHost delegateHost, TimeoutProvider timeoutProvider, TaskScheduler scheduler) {
        this.isStarted = new AtomicBoolean(false);
        this.attemptCounter = new AtomicInteger(0);
        // Only the application context is kept, not the caller's context itself.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        this.adsFormat = adsFormat;
        this.adNetworkAdapter = adNetworkAdapter;
        this.requestFactory = requestFactory;
        this.delegateHost = delegateHost;
        this.scheduler = scheduler;
        this.timeoutProvider = timeoutProvider;
        // The queue must exist before applyConfiguration runs, because that method clears and
        // refills it.
        this.adUnitsQueue = new LinkedList<>();
        this.applyConfiguration(configuration);
    }

    public final void refresh(String refreshUrl) {
        MultiCallbackAdapter background = new MultiCallbackAdapter(24, this, refreshUrl);
        ErrorLogger.execute(logger, background);
        scheduleNextRequest();
    }

    public final void applyConfiguration(Waterfall.Configuration configuration) {

        // process Waterfall.Configuration Id
        configurationId = configuration.getId();

        // process Waterfall.AdUnit list
        LinkedList adUnits = adUnitsQueue;
        // The previous units are dropped first, so a configuration with no units leaves the queue
        // empty.
        adUnits.clear();
        Collection configAdUnits = configuration.getAdUnitsList();
        if (configAdUnits != null && !configAdUnits.isEmpty()) {
            adUnits.addAll(configAdUnits);
            Collections.sort(adUnits, new PriorityComparator(23));
        }

        // process Refresh url
        StringValue refreshUrl = configuration.hasRefreshUrl() ? configuration.getRefreshUrl() : null;
        // An absent, empty or invalid refresh URL leaves the previously stored refreshUrl
        // unchanged rather than clearing it.
        if (refreshUrl != null) {
            String value = refreshUrl.getValue();
            if (!TextUtils.isEmpty(value) && MainHandlerHolder.isValidUrl(value)) {
                this.refreshUrl = refreshUrl.getValue();
            }
        }

        // process Cache Size
        UInt32Value cacheSize = configuration.hasCacheSize() ? configuration.getCacheSize() : null;
        // Each optional value falls back to its default only when the field is absent; a value
        // that is present and zero is kept.
        this.cacheSize = cacheSize != null ? cacheSize.getValue() : 1;

        // process Retry Base
        UInt32Value retryBase = configuration.hasRetryBase() ? configuration.getRetryBase() : null;
        this.retryBase = retryBase != null ? retryBase.getValue() : 2;

        // process Max Retry Degree
        UInt32Value maxRetryDegree = configuration.hasMaxRetryDegree() ? configuration.getMaxRetryDegree() : null;
        this.maxRetryDegree = maxRetryDegree != null ? maxRetryDegree.getValue() : 5;

        // process Refresh Timeout
        UInt64Value refreshTimeout = configuration.hasRefreshTimeout() ? configuration.getRefreshTimeout() : null;
        // The refresh timeout defaults to 10000 when absent.
        this.refreshTimeout = refreshTimeout != null ? refreshTimeout.getValue() : 10000L;

        // process Server Params
        this.serverParams = configuration.hasServerParams() ? configuration.getServerParams() : null;
    }

    public final void scheduleNextRequest() {
        this.isStarted.set(false);
        WaterfallRequest request = new WaterfallRequest(appContext, listener, adsFormat, adNetworkAdapter, requestFactory, delegateHost, timeoutProvider, scheduler, configurationId, adUnitsQueue, cacheSize, new WaterfallRequestListener(this));
        this.currentRequest = request;
        // The exponent is capped at maxRetryDegree. With base 2, attempt 3 gives 1000 * 2^3 = 8000
        // ms, and attempt 9 is capped at 5, giving 32000 ms.
        int attemptNumber = Math.min(attemptCounter.get(), maxRetryDegree);
        long delay = (long) (1000 * (Math.pow(retryBase, attemptNumber)));
        // The timed task gets the same delay and runs through ErrorLogger.execute with this logger
        // before the request is scheduled.
        TimedTask background = new TimedTask(this, delay, 2);
        ErrorLogger.execute(logger, background);
        // When the scheduler refuses the request, controller tasks 0 and 1 run, the request is
        // dropped and isLoading is cleared.
        if (!scheduler.schedule(delay, currentRequest)) {
            ControllerTask branch1 = new ControllerTask(this, 0);
            ErrorLogger.execute(logger, branch1);
            ControllerTask branch2 = new ControllerTask(this, 1);
            ErrorLogger.execute(logger, branch2);
            currentRequest = null;
            this.isLoading.set(false);
        }
    }
}
