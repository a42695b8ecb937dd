package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.strictmode.Violation;

import com.amazon.device.ads.DTBAdCallback;
import com.iab.omid.library.amazon.adsession.AdSession;
import com.inmobi.media.H1;
import com.ironsource.De;
import com.ironsource.Ff;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.revenuecat.purchases.common.Dispatcher;
import com.smaato.sdk.ng.DeviceInfo;
import com.belrivia.atom.sdk.consent.GDPRLocationDetector;
import com.belrivia.atom.sdk.database.DatabaseHelper;
import com.belrivia.atom.sdk.database.DatabaseManager;
import com.belrivia.atom.sdk.gaid.GoogleAdvertisingClientInfo;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelFragment;

import org.json.JSONException;

/**
 * Runs one of several unrelated actions chosen by caseId. Each case casts target and argument to
 * fixed types, so a caseId paired with the wrong objects throws ClassCastException when run. Any
 * caseId outside 0 to 28 falls to the default branch.
 */
public final class DispatchRunnable3 implements Runnable {

    public final Object target;
    public final Object argument;
    public final int caseId;

    /**
     * No check is made here; caseId alone decides how run() reads target and argument.
     */
    public DispatchRunnable3(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * The TransitionSupport parameter is not kept. This always builds case 10, with the view as
     * target and the rect as argument.
     */
    public DispatchRunnable3(TransitionSupport transitionSupport, View view, Rect rect) {
        this.caseId = 10;
        this.target = view;
        this.argument = rect;
    }

    // Unregisters the receiver, ignoring one that is not registered; DeviceInfo.g runs either way.
    private final void unregisterReceiver() {
        com.facebook.internal.d holder = (com.facebook.internal.d) this.target;

        // The unregister and DeviceInfo.g both run while holding the object returned by
        // DeviceInfo.c.
        synchronized (DeviceInfo.c((DeviceInfo) holder.b)) {
            try {
                try {
                    ((Context) this.argument).unregisterReceiver(DeviceInfo.e((DeviceInfo) holder.b));
                } catch (IllegalArgumentException ignored) {
                }
            } finally {
                DeviceInfo.g((DeviceInfo) holder.b);
            }
        }
    }

    @Override
    public final void run() {
        // Only case 0 uses this: it is true exactly when the payload is non-null.
        boolean mIsBuildingForStress;
        // Cases 19 to 21 start from true and clear it when the period and start position are
        // unchanged.
        boolean positionChanged = true;
        // -9223372036854775807L marks an unset position.
        long discontinuityPosition = -9223372036854775807L;
        switch (this.caseId) {
            case 0:
                TaggedCallback m = (TaggedCallback) this.target;
                CallbackPayload payload = (CallbackPayload) this.argument;
                // The payload is passed on even when null; the flag tells the callee which case it
                // got.
                if (payload != null) {
                    mIsBuildingForStress = true;
                } else {
                    mIsBuildingForStress = false;
                }
                m.trackCrossPromotion(mIsBuildingForStress, payload);
                break;

            case 1:
                WebViewController webViewController = (WebViewController) this.target;
                String jsCodeToExecute = (String) this.argument;
                WebView webView = webViewController.webView;
                // With no WebView the script is dropped silently. The script text also goes to the
                // result callback.
                if (webView != null) {
                    webView.evaluateJavascript(jsCodeToExecute, new JavascriptResultCallback(jsCodeToExecute));
                }
                break;

            case 2:
                com.amazon.device.ads.b adLoader = (com.amazon.device.ads.b) this.target;
                AdRequestConfig adRequest = (AdRequestConfig) this.argument;
                // Taken before any callback runs, so the endTime of the bid result excludes
                // callback and wrapping-check time.
                long currentTimeMillis = System.currentTimeMillis();
                String uuid = null;
                // The bid event below is sent whether or not a callback is set.
                if (adLoader.e_3 != null) {
                    // Status 1 takes the success path; any other status takes the failure path.
                    if (adLoader.g != null && adLoader.g.a == 1) {
                        StringBuilder sb = new StringBuilder("Invoking onSuccess() callback for pricepoints: [");
                        BidAdData bidAdData = adLoader.c_3;
                        bidAdData.getClass();
                        String pricePointsText = null;
                        try {
                            // pricePointsText stays null when there are no price points or
                            // formatting throws, and StringBuilder then appends the text "null".
                            if (bidAdData.pricePoints.size() != 0) {
                                pricePointsText = bidAdData.formatPricePoints((SlotSize) bidAdData.getSlotSizes().get(0));
                            }
                        } catch (IllegalArgumentException e) {
                            Logger.log(2, 1, "Fail to execute getDefaultPricePoints method", e);
                        }
                        sb.append(pricePointsText);
                        sb.append("]");
                        ErrorLogger2.info(sb.toString());
                        // The success callback runs before the wrapping check and the bid event.
                        adLoader.e_3.onSuccess(adLoader.c_3);
                        ErrorLogger2.info("Performing SDK wrapping detection. Will submit a report if needed.");
                        PreferenceStore store = PreferenceStore.getInstance();
                        store.getClass();
                        Long pingTime = (Long) PreferenceStore.get(Long.class, "sdk-wrapper-ping");
                        long now = BufferMessages.currentTime();
                        // The wrapping check runs at most once every seven days.
                        boolean shouldPing = false;
                        // A null timestamp means no check has run yet, so the first success always
                        // checks.
                        if (pingTime == null || now - pingTime.longValue() > 604800000) {
                            shouldPing = true;
                        }
                        if (shouldPing) {
                            // Stored before the check itself, so a check that finds nothing or
                            // fails still starts a new seven-day wait.
                            PreferenceStore.put(now, "sdk-wrapper-ping");
                        }
                        if (shouldPing) {
                            DTBAdCallback callback = adLoader.e_3;
                            Context applicationContext = com.amazon.device.ads.a.d.getApplicationContext();
                            WrapperInfo wrapperInfo = null;
                            String callbackNamespace;
                            try {
                                // Any failure here, including a class with no Package, leaves the
                                // namespace null and skips the report.
                                callbackNamespace = callback.getClass().getPackage().getName();
                            } catch (Exception ignored) {
                                callbackNamespace = null;
                            }
                            if (callbackNamespace != null) {
                                String hostNamespace = applicationContext.getApplicationInfo().packageName;
                                StringTokenizer st1 = new StringTokenizer(callbackNamespace, ".");
                                StringTokenizer st2 = new StringTokenizer(hostNamespace, ".");
                                // The callback is treated as wrapped when the first two package parts differ.
                                if (st1.countTokens() >= 2 && st2.countTokens() >= 2) {
                                    // Stops at the first differing part: "com.foo.ads" against
                                    // "com.bar.game" differs at "foo"/"bar" and is reported;
                                    // "com.foo.ads" against "com.foo.game" is not.
                                    for (int i = 0; i < 2; i++) {
                                        if (!st1.nextToken().equals(st2.nextToken())) {
                                            wrapperInfo = new WrapperInfo();
                                            wrapperInfo.expectedPackage = callbackNamespace;
                                            wrapperInfo.wrapperPackage = hostNamespace;
                                            break;
                                        }
                                    }
                                } else {
                                    // A name with fewer than two dot-separated parts is always
                                    // reported; here expectedPackage takes the host name.
                                    wrapperInfo = new WrapperInfo();
                                    wrapperInfo.expectedPackage = hostNamespace;
                                    wrapperInfo.wrapperPackage = callbackNamespace;
                                }
                            }
                            if (wrapperInfo != null) {
                                // The integer is read as a percentage: 25 gives 0.25, and
                                // Math.random() in [0, 1) passes about one time in four. A
                                // negative value never passes, so no report is sent.
                                double intValue = com.amazon.device.ads.c.a(-1, "wrapping_pixel", "sample_rates").intValue() / 100.0f;
                                if (Math.random() <= intValue) {
                                    HashMap hashMap = new HashMap();
                                    hashMap.put("expected_package", wrapperInfo.expectedPackage);
                                    hashMap.put("wrapper_package", wrapperInfo.wrapperPackage);
                                    String requestUrl = adRequest.url;
                                    if (!requestUrl.startsWith("https://") && !requestUrl.startsWith("http://")) {
                                        requestUrl = "https://".concat(requestUrl);
                                    }
                                    String host;
                                    try {
                                        // A URL that fails to parse only logs; the event is still
                                        // sent with a null host.
                                        host = new URI(requestUrl).getHost();
                                    } catch (Exception ignored) {
                                        ErrorLogger2.error(String.format("The url %s that is passed for parsing is invalid. Please check the URL", requestUrl));
                                        host = null;
                                    }
                                    com.amazon.device.ads.d metricsReporter = com.amazon.device.ads.d.d;
                                    ContextHolder contextHolder = new ContextHolder('\0', 6);
                                    contextHolder.extra = null;
                                    contextHolder.host = host;
                                    metricsReporter.getClass();
                                    MetricsEvent metricsEvent = new MetricsEvent();
                                    metricsEvent.code = -1;
                                    metricsEvent.setName("alert_sdk_wrapping_v2");
                                    try {
                                        for (String key : (Set<String>) hashMap.keySet()) {
                                            Object value = hashMap.get(key);
                                            // Only String, Integer, Long and Boolean values are
                                            // copied. Others, and null, are dropped without
                                            // notice.
                                            if (value instanceof String || value instanceof Integer
                                                    || value instanceof Long || value instanceof Boolean) {
                                                metricsEvent.params.put(key, value);
                                            }
                                        }
                                    } catch (JSONException e) {
                                        ErrorLogger2.taggedError("w41", "Invalid JSON conversion:" + e.getMessage());
                                    }
                                    metricsEvent.context = contextHolder;
                                    metricsReporter.a(metricsEvent);
                                    metricsReporter.b();
                                }
                            }
                        }
                    } else {
                        StringBuilder sb2 = new StringBuilder("Invoking onFailure() callback with errorCode: ");
                        String str;
                        // Codes 1 to 6 get names; any other code is logged as the text "null".
                        switch (adLoader.g.a) {
                            case 1:
                                str = "NO_ERROR";
                                break;
                            case 2:
                                str = "NETWORK_ERROR";
                                break;
                            case 3:
                                str = "NETWORK_TIMEOUT";
                                break;
                            case 4:
                                str = "NO_FILL";
                                break;
                            case 5:
                                str = "INTERNAL_ERROR";
                                break;
                            case 6:
                                str = "REQUEST_ERROR";
                                break;
                            default:
                                str = "null";
                                break;
                        }
                        sb2.append(str);
                        sb2.append("[");
                        sb2.append(adLoader.g.b);
                        sb2.append("]");
                        ErrorLogger2.info(sb2.toString());
                        // The failure callback gets the same status object whose code and detail
                        // were just logged.
                        adLoader.e_3.onFailure(adLoader.g);
                    }
                } else {
                    ErrorLogger2.error("No callback -DTBAdCallback- provided to loadAd() to handle success or failure.");
                }

                // Any RuntimeException while building or sending the event is logged and
                // swallowed, so only this event is lost.
                try {
                    EventBuilder eventBuilder = new EventBuilder(6);
                    String requestId = adLoader.q;
                    // Throws NullPointerException on a null request id; the catch below then skips
                    // the event.
                    requestId.getClass();
                    BidEventData eventData = (BidEventData) eventBuilder.data;
                    eventData.requestId = requestId;
                    eventData.source = adLoader.t.a;
                    BidResult bidResult;
                    if (adLoader.g != null && adLoader.g.a == 1) {
                        // Only the first slot size is used. An empty list throws, and the catch
                        // below skips the event.
                        SlotSize slotSize = (SlotSize) adLoader.c_3.getSlotSizes().get(0);
                        bidResult = new BidResult(1, adLoader.s);
                        AdType adType = slotSize.adType;
                        int height = slotSize.height;
                        int width = slotSize.width;
                        BidAdFormat kTypeKind = null;
                        if (adType != null) {
                            try {
                                // This depends on AdType declaration order. Ordinal 0 maps by
                                // exact size: 320x50 banner, 300x250 MREC, 728x90 leaderboard.
                                // Ordinals 1 and 2 map to interstitial. Anything else leaves the
                                // format off the event.
                                int ordinal = adType.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal == 1 || ordinal == 2) {
                                        kTypeKind = BidAdFormat.INTERSTITIAL;
                                    }
                                } else if (height == 50 && width == 320) {
                                    kTypeKind = BidAdFormat.BANNER;
                                } else if (height == 250 && width == 300) {
                                    kTypeKind = BidAdFormat.MREC;
                                } else if (height == 90 && width == 728) {
                                    kTypeKind = BidAdFormat.LEADERBOARD;
                                }
                            } catch (RuntimeException e2) {
                                Logger.log(1, 1, "Error on getting AdFormat", e2);
                            }
                        }
                        if (kTypeKind != null) {
                            ((BidEventData) eventBuilder.data).adFormat = kTypeKind.toString();
                        }
                        BidAdData bidAdData2 = adLoader.c_3;
                        // On the failure path uuid stays null.
                        uuid = bidAdData2.bidId;
                        boolean bidFlag = bidAdData2.bidFlag;
                        ((BidEventData) eventBuilder.data).bidFlag = bidFlag;
                    } else {
                        bidResult = new BidResult(2, adLoader.s);
                    }
                    bidResult.detail = adLoader.j;
                    bidResult.startTime = adLoader.r;
                    // This is the time captured when the case began.
                    bidResult.endTime = currentTimeMillis;
                    ((BidEventData) eventBuilder.data).result = bidResult;
                    BidEventReporter.send(uuid, eventBuilder);
                } catch (RuntimeException e3) {
                    Logger.log(1, 1, "Error in sending the bid event in ad request", e3);
                }
                break;

            case 3:
                DatabaseHelper.b((DatabaseHelper) this.target, (SQLiteDatabase) this.argument);
                break;

            case 4:
                DatabaseManager.n((DatabaseManager) this.target, (AtomConsumer) this.argument);
                break;

            case 5:
                De.c((com.ironsource.ue) this.target, (IronSourceError) this.argument);
                break;

            case 6:
                AudioTrack audioTrack = (AudioTrack) this.target;
                ReleaseSignal releaseSignal = (ReleaseSignal) this.argument;
                try {
                    // finally makes sure the signal opens and the count drops even if flush or
                    // release throws.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The signal opens before the shared count is touched, so waiters are released
                    // whether or not this was the last release.
                    releaseSignal.open();
                    synchronized (AudioTrackSink.releaseLock) {
                        // The shared executor is shut down once the last pending release finishes.
                        if (--AudioTrackSink.pendingReleaseCount == 0) {
                            AudioTrackSink.releaseExecutor.shutdown();
                            // A shut-down executor rejects new tasks, so the field is cleared
                            // rather than kept. Count and executor are only changed under
                            // releaseLock.
                            AudioTrackSink.releaseExecutor = null;
                        }
                    }
                }
                break;

            case 7:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                EventPayload listener = (EventPayload) this.argument;
                ClockProvider clockProvider = ((VideoRendererHost) multiTypeHolder.target).eventDispatcher;
                Handler handler = (Handler) clockProvider.handler;
                // With no handler the event is dropped. Otherwise the listener call is posted to
                // run later on the handler's thread. Case 8 follows the same rule.
                if (handler != null) {
                    handler.post(new ClockTask(clockProvider, listener, 2));
                    break;
                }
                break;

            case 8:
                AdHolder2 adHolder2 = (AdHolder2) this.target;
                ThreadFactoryHolder audioSink = (ThreadFactoryHolder) this.argument;
                PublishState publishState = ((AudioRendererHost) adHolder2.target).eventDispatcher;
                Handler handler2 = (Handler) publishState.handler;
                if (handler2 != null) {
                    handler2.post(new PublishTask(publishState, audioSink, 2));
                    break;
                }
                break;

            case 9:
                PlaylistLoader playlistLoader = (PlaylistLoader) this.target;
                Uri uri = (Uri) this.argument;
                // Cleared before load() runs, so the loader no longer reads as pending during the
                // load.
                playlistLoader.loadPending = false;
                playlistLoader.load(uri);
                break;

            case 10:
                View sceneRootSnapshot = (View) this.target;
                Rect epicenter = (Rect) this.argument;
                TransitionSupport.setEpicenter(epicenter, sceneRootSnapshot);
                break;

            case 11:
                androidx.fragment.app.e transitionEffect = (TransitionEffect) this.target;
                androidx.fragment.app.z operation = (androidx.fragment.app.z) this.argument;
                transitionEffect.a();
                if (androidx.fragment.app.t.J(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                break;

            case 12:
                ((PlayerListener) ((PublishState) this.target).listener).player.getClass();
                break;

            case 13:
                PerfPreferences perfPreferences = (PerfPreferences) this.target;
                Context context = (Context) this.argument;
                // Preferences load once and are then kept. A null context leaves them unset, so a
                // later run can still load them. Mode 0 is Context.MODE_PRIVATE.
                if (perfPreferences.preferences == null && context != null) {
                    perfPreferences.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    break;
                }
                break;

            case 14:
                unregisterReceiver();
                break;

            case 15:
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                // A full queue calls fail and skips scheduling. Each accepted runnable triggers
                // scheduleNext.
                if (!serialExecutor.queue.offer(runnable)) {
                    Preconditions2.fail("cannot enqueue any more runnables");
                    break;
                }
                serialExecutor.scheduleNext();
                break;

            case 16:
                Dispatcher.a((Runnable) this.target, (Dispatcher) this.argument);
                break;

            case 17:
                AppContextUpdate contextUpdate = (AppContextUpdate) this.target;
                AppContext.applyUpdate((AppContext) this.argument, contextUpdate.source.payload);
                break;

            case 18:
                com.amazon.device.ads.f measurement = (com.amazon.device.ads.f) this.target;
                WebView view = (WebView) this.argument;
                AdSession adSession = measurement.a;
                // A missing ad session is only logged. Registration failures are logged and
                // swallowed, never rethrown.
                if (adSession == null) {
                    Logger.log(1, 2, "OMIDSDK Failed to create ad session on register Ad View", null);
                } else {
                    try {
                        adSession.registerAdView(view);
                        ErrorLogger2.taggedInfo("f", "OMSDK : Open measurement ad view registered");
                    } catch (RuntimeException e5) {
                        Logger.log(1, 1, "OMIDSDK Failed to register ad view", e5);
                    }
                }
                break;

            case 19:
                AdRequestParams params = (AdRequestParams) this.target;
                CounterState counterState = (CounterState) this.argument;
                // Subtracts the operations this update covers. The state update below runs only
                // when the count reaches zero, such as 3 pending minus 3 handled.
                int remaining = params.pendingOperationCount - counterState.total;
                params.pendingOperationCount = remaining;
                // The discontinuity flag and reason persist across updates until the count reaches
                // zero.
                if (counterState.hasPending) {
                    params.pendingReason = counterState.pendingCount;
                    params.hasPendingDiscontinuity = true;
                }
                if (counterState.hasLast) {
                    params.pendingChangeReason = counterState.lastCount;
                }
                if (remaining == 0) {
                    BaseTimeline timeline = counterState.owner.timeline;
                    // Masking resets only on a change from a non-empty to an empty timeline.
                    if (!params.currentInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        params.maskingIndex = -1;
                        params.maskingPosition = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((ListTimeline) timeline).timelines);
                        // Child timelines map to source holders by index, so their counts must
                        // match or the check fails.
                        Verify.checkArgument(list.size() == params.sourceHolders.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((SourceHolder) params.sourceHolders.get(i)).timeline = (BaseTimeline) list.get(i);
                        }
                    }
                    if (params.hasPendingDiscontinuity) {
                        // The same period at the same start position means no discontinuity, and
                        // positionChanged goes false.
                        if (counterState.owner.periodId.equals(params.currentInfo.periodId)
                                && counterState.owner.startPosition == params.currentInfo.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // For a content period in a non-empty timeline, the position is moved
                            // from period to window time: start 5000 plus positionInWindow 2000
                            // gives 7000. Ads and empty timelines keep the start position as is.
                            if (!timeline.isEmpty() && !counterState.owner.periodId.isAd()) {
                                PlaybackState playbackState = counterState.owner;
                                Object obj = playbackState.periodId.uid;
                                PeriodInfo periodInfo = params.period;
                                timeline.getPeriod(obj, periodInfo);
                                discontinuityPosition = playbackState.startPosition + periodInfo.positionInWindow;
                            } else {
                                discontinuityPosition = counterState.owner.startPosition;
                            }
                        }
                    } else {
                        // With no pending discontinuity the position is left unset and no change
                        // is reported.
                        discontinuityPosition = -9223372036854775807L;
                        positionChanged = false;
                    }
                    // Cleared before updateInfo so the next batch starts without a discontinuity.
                    params.hasPendingDiscontinuity = false;
                    params.updateInfo(counterState.owner, 1, params.pendingChangeReason, positionChanged, params.pendingReason, discontinuityPosition);
                }
                break;

            case 20:
                AdRequestParamsV3 paramsV3 = (AdRequestParamsV3) this.target;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.argument;
                // Same flow as case 19, without pendingChangeReason, and with the snapshot passed
                // to updateInfo.
                int remainingV3 = paramsV3.pendingOperationCount - playbackUpdate.total;
                paramsV3.pendingOperationCount = remainingV3;
                if (playbackUpdate.hasPending) {
                    paramsV3.pendingReason = playbackUpdate.pendingCount;
                    paramsV3.hasPendingDiscontinuity = true;
                }
                if (remainingV3 == 0) {
                    Timeline other = (Timeline) ((PlaybackSnapshot) playbackUpdate.payload).timeline;
                    if (!((Timeline) paramsV3.currentInfo.timeline).isEmpty() && other.isEmpty()) {
                        paramsV3.maskingIndex = -1;
                        paramsV3.maskingPosition = 0L;
                    }
                    if (!other.isEmpty()) {
                        List childTimelines = Arrays.asList(((SourceListTimeline) other).timelines);
                        Ensure.checkArgument(childTimelines.size() == paramsV3.sourceHolders.size());
                        for (int i = 0; i < childTimelines.size(); i++) {
                            ((MediaSourceHolder) paramsV3.sourceHolders.get(i)).timeline = (Timeline) childTimelines.get(i);
                        }
                    }
                    if (paramsV3.hasPendingDiscontinuity) {
                        if (((SettingsStore) ((PlaybackSnapshot) playbackUpdate.payload).periodId).equals((SettingsStore) paramsV3.currentInfo.periodId)
                                && ((PlaybackSnapshot) playbackUpdate.payload).startPosition == paramsV3.currentInfo.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!other.isEmpty() && !((SettingsStore) ((PlaybackSnapshot) playbackUpdate.payload).periodId).isAd()) {
                                PlaybackSnapshot snapshot = (PlaybackSnapshot) playbackUpdate.payload;
                                SettingsStore periodId = (SettingsStore) snapshot.periodId;
                                long startPosition = snapshot.startPosition;
                                Object uid = periodId.uid;
                                PeriodData periodData = paramsV3.period;
                                other.getPeriod(uid, periodData);
                                discontinuityPosition = startPosition + periodData.positionInWindow;
                            } else {
                                discontinuityPosition = ((PlaybackSnapshot) playbackUpdate.payload).startPosition;
                            }
                        }
                    } else {
                        discontinuityPosition = -9223372036854775807L;
                        positionChanged = false;
                    }
                    paramsV3.hasPendingDiscontinuity = false;
                    paramsV3.updateInfo((PlaybackSnapshot) playbackUpdate.payload, 1, positionChanged, paramsV3.pendingReason, discontinuityPosition, -1, false);
                }
                break;

            case 21:
                AdRequestParamsV2 paramsV2 = (AdRequestParamsV2) this.target;
                PlaybackUpdate paramsUpdate = (PlaybackUpdate) this.argument;
                // Same flow as case 20, using the PlayerTimeline types.
                int remainingV2 = paramsV2.pendingOperationCount - paramsUpdate.total;
                paramsV2.pendingOperationCount = remainingV2;
                if (paramsUpdate.hasPending) {
                    paramsV2.pendingReason = paramsUpdate.pendingCount;
                    paramsV2.hasPendingDiscontinuity = true;
                }
                if (remainingV2 == 0) {
                    PlayerTimeline timeline2 = (PlayerTimeline) ((PlaybackSnapshot) paramsUpdate.payload).timeline;
                    if (!((PlayerTimeline) paramsV2.currentInfo.timeline).isEmpty() && timeline2.isEmpty()) {
                        paramsV2.maskingIndex = -1;
                        paramsV2.maskingPosition = 0L;
                    }
                    if (!timeline2.isEmpty()) {
                        List childTimelines = Arrays.asList(((PlaylistTimeline) timeline2).timelines);
                        Require.checkArgument(childTimelines.size() == paramsV2.sourceHolders.size());
                        for (int i = 0; i < childTimelines.size(); i++) {
                            ((SourceEntry) paramsV2.sourceHolders.get(i)).timeline = (PlayerTimeline) childTimelines.get(i);
                        }
                    }
                    if (paramsV2.hasPendingDiscontinuity) {
                        if (((Payload) ((PlaybackSnapshot) paramsUpdate.payload).periodId).equals((Payload) paramsV2.currentInfo.periodId)
                                && ((PlaybackSnapshot) paramsUpdate.payload).startPosition == paramsV2.currentInfo.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline2.isEmpty() && !((Payload) ((PlaybackSnapshot) paramsUpdate.payload).periodId).isAd()) {
                                PlaybackSnapshot snapshot = (PlaybackSnapshot) paramsUpdate.payload;
                                Payload periodId = (Payload) snapshot.periodId;
                                long startPosition = snapshot.startPosition;
                                Object uid = periodId.uid;
                                AdItemFactoryV2 adItemFactoryV2 = paramsV2.period;
                                timeline2.getPeriod(uid, adItemFactoryV2);
                                discontinuityPosition = startPosition + adItemFactoryV2.positionInWindow;
                            } else {
                                discontinuityPosition = ((PlaybackSnapshot) paramsUpdate.payload).startPosition;
                            }
                        }
                    } else {
                        discontinuityPosition = -9223372036854775807L;
                        positionChanged = false;
                    }
                    paramsV2.hasPendingDiscontinuity = false;
                    paramsV2.updateInfo((PlaybackSnapshot) paramsUpdate.payload, 1, positionChanged, paramsV2.pendingReason, discontinuityPosition, -1, false);
                }
                break;

            case 22:
                Ff.b((Ff) this.target, (com.ironsource.le) this.argument);
                break;

            case 23:
                String violationMsg = (String) this.target;
                Violation violation = (Violation) this.argument;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(violationMsg), violation);
                // run() declares no checked exceptions, so Violation must be unchecked. It is
                // logged first, then the throw reaches whatever runs this runnable.
                throw violation;

            case 24:
                GDPRLocationDetector.a((GDPRLocationDetector) this.target, (AtomConsumer) this.argument);
                break;

            case 25:
                GoogleAdvertisingClientInfo.a((GoogleAdvertisingClientInfo) this.target, (AtomConsumer) this.argument);
                break;

            case 26:
                H1.a((Context) this.target, (H1) this.argument);
                break;

            case 27:
                ((CancellableContinuation) this.target).resumeOn((TaskDispatcher) this.argument, Unit.INSTANCE);
                break;

            case 28:
                HeadphoneModelFragment headphoneModelFragment = (HeadphoneModelFragment) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                HeadphoneModelAdapter adapter = headphoneModelFragment.adapter;
                BaseViewModel viewModel = (HeadphoneViewModel) headphoneModelFragment.viewModel.getValue();
                viewModel.getPresetStore().preferences.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1);
                HeadPhoneModel model = null;
                String presetName = viewModel.getPresetStore().getPresetName();
                // A model is built only when the preset has a non-empty name and non-empty band
                // values; otherwise the selection becomes null.
                if (presetName != null && presetName.length() != 0) {
                    Collection bandValues = viewModel.getPresetStore().getBandValues();
                    if (bandValues != null && !bandValues.isEmpty()) {
                        // The name is read again here, and requireNonNull throws if it is now
                        // null.
                        String name = Objects.requireNonNull(viewModel.getPresetStore().getPresetName());
                        int presetKey = viewModel.getPresetStore().preferences.getInt("AUTOEQ_SELECTED_PRESET_PRIMARY_KEY", -1);
                        List values = viewModel.getPresetStore().getBandValues();
                        values.getClass();
                        model = new HeadPhoneModel(name, presetKey, CollectionsKt.toIntArray(values));
                    }
                }
                adapter.selectedModel = model;
                ArrayList items = adapter.items;
                // The adapter's list is refilled in place. A null argument leaves it empty, and
                // every row is then redrawn.
                items.clear();
                if (arrayList != null) {
                    items.addAll(arrayList);
                }
                adapter.notifyDataSetChanged();
                break;

            default:
                PlaylistCallback playlistCallback = (PlaylistCallback) this.target;
                PlaylistRequest playlistRequest = (PlaylistRequest) this.argument;
                ((PlaylistLoader) ((PlaylistTracker) playlistCallback.tracker.owner).state.loaders.get(playlistRequest.url)).refresh(true);
                break;
        }
    }
}
