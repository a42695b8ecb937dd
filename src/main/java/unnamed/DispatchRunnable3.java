/*
 * Runs one of many unrelated deferred actions, picked by a case number fixed at construction, so
 * one Runnable type can carry them all. Each instance holds an immutable case id, a target and one
 * argument. run() casts the two objects to whatever the chosen case expects, then either does the
 * work inline or hands both to a static helper or to a private member reached through
 * LibraryInternals. Any case id outside 0 to 28 falls to the default branch, which reloads an HLS
 * playlist for a Uri.
 */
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

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.amazon.device.ads.DTBAdCallback;
import com.iab.omid.library.amazon.adsession.AdSession;
import com.inmobi.media.H1;
import com.ironsource.De;
import com.ironsource.Ff;
import com.amazon.device.ads.DTBAdResponse;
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
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.Set;
import java.util.StringTokenizer;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel.HeadphoneModelFragment;

import org.json.JSONException;

public final class DispatchRunnable3 implements Runnable {

    /**
     * Receiver of the action; its runtime type must match what the chosen case casts it to, or
     * run() throws ClassCastException.
     */
    public final Object target;
    public final Object argument;
    /**
     * Selects the branch in run(); values 0 through 28 have their own case and every other value,
     * negatives included, takes the default branch.
     */
    public final int caseId;

    /**
     * Stores the three values as given without checks, so a mismatch between caseId and the object
     * types only surfaces when run() casts them.
     */
    public DispatchRunnable3(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * This always builds case 10: the transition support is the target, the view and the rect are
     * the argument.
     */
    public DispatchRunnable3(androidx.fragment.app.FragmentTransitionImpl transitionSupport, View view, Rect rect) {
        this.caseId = 10;
        this.target = transitionSupport;
        // Both values are packed into one two-element array so the single argument field can carry
        // them; case 10 reads index 0 as the view and index 1 as the rect, so the order must stay.
        this.argument = new Object[]{view, rect};
    }

    // Unregisters the receiver, ignoring one that is not registered; DeviceInfo.g runs either way.
    // The target is the device info itself.
    private final void unregisterReceiver() {
        DeviceInfo holder = (DeviceInfo) this.target;

        // The unregister call and the finally step both run while holding the monitor of the
        // object DeviceInfo.c returns, so they do not interleave with any other block synchronized
        // on that same object.
        synchronized (DeviceInfo.c(holder)) {
            try {
                try {
                    ((Context) this.argument).unregisterReceiver(DeviceInfo.e(holder));
                } catch (IllegalArgumentException ignored) {
                }
            } finally {
                DeviceInfo.g(holder);
            }
        }
    }

    /**
     * Every case ends with break except case 23, which throws, so no case falls through into the
     * next.
     */
    @Override
    public final void run() {
        boolean mIsBuildingForStress;
        boolean positionChanged = true;
        // -9223372036854775807L marks an unset position.
        long discontinuityPosition = -9223372036854775807L;
        switch (this.caseId) {
            case 0:
                // The flag passed on only records whether a payload is present, so a null argument
                // still makes the call, with false and null.
                TaggedCallback m = (TaggedCallback) this.target;
                PromotionRecord payload = (PromotionRecord) this.argument;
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
                // With no WebView attached the script is dropped without error; otherwise the
                // result callback is built from the same script text that is evaluated.
                if (webView != null) {
                    webView.evaluateJavascript(jsCodeToExecute, new JavascriptResultCallback(jsCodeToExecute));
                }
                break;

            case 2:
                com.amazon.device.ads.b adLoader = (com.amazon.device.ads.b) this.target;
                AdRequestConfig adRequest = (AdRequestConfig) this.argument;
                // Taken before any callback runs, this time becomes the end time of the bid event
                // below, so a slow callback does not stretch the recorded request duration.
                long currentTimeMillis = System.currentTimeMillis();
                String uuid = null;
                // Without a callback nothing is reported to the caller, but the bid event further
                // down is still sent.
                if (adLoader.e_3 != null) {
                    // Success is taken only when adLoader.g exists and its a field is 1, the code
                    // the failure switch names NO_ERROR; a null g or any other code goes to
                    // onFailure.
                    if (adLoader.g != null && adLoader.g.a == 1) {
                        StringBuilder sb = new StringBuilder("Invoking onSuccess() callback for pricepoints: [");
                        DTBAdResponse bidAdData = adLoader.c_3;
                        bidAdData.getClass();
                        String pricePointsText = null;
                        try {
                            // With no price points the text stays null and the log reads "Invoking
                            // onSuccess() callback for pricepoints: [null]"; only the first slot
                            // size is used for formatting.
                            if (bidAdData.pricePoints.size() != 0) {
                                pricePointsText = bidAdData.formatPricePoints((SlotSize) bidAdData.getSlotSizes().get(0));
                            }
                        } catch (IllegalArgumentException e) {
                            Logger.log(2, 1, "Fail to execute getDefaultPricePoints method", e);
                        }
                        sb.append(pricePointsText);
                        sb.append("]");
                        ErrorLogger2.info(sb.toString());
                        adLoader.e_3.onSuccess(adLoader.c_3);
                        ErrorLogger2.info("Performing SDK wrapping detection. Will submit a report if needed.");
                        PreferenceStore store = PreferenceStore.getInstance();
                        store.getClass();
                        Long pingTime = (Long) PreferenceStore.get(Long.class, "sdk-wrapper-ping");
                        long now = BufferMessages.currentTime();
                        // The wrapping check runs at most once every seven days.
                        boolean shouldPing = false;
                        // A missing stored time counts as never checked. Example: stored 1,000 and
                        // now 604,800,500 gives a gap of 604,799,500, not over the limit, so no
                        // check runs.
                        if (pingTime == null || now - pingTime.longValue() > 604800000) {
                            shouldPing = true;
                        }
                        if (shouldPing) {
                            // The new time is stored before the check itself, so a check that
                            // finds no wrapping or is skipped by sampling still waits out the full
                            // interval.
                            PreferenceStore.put(now, "sdk-wrapper-ping");
                        }
                        if (shouldPing) {
                            DTBAdCallback callback = adLoader.e_3;
                            Context applicationContext = com.amazon.device.ads.a.d.getApplicationContext();
                            WrapperInfo wrapperInfo = null;
                            String callbackNamespace;
                            try {
                                // getPackage returns null for a class in the default package; the
                                // resulting exception just leaves no namespace, and then no report
                                // is built.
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
                                    // Example: callback package a.b.x against host a.c.y matches
                                    // on a, differs on b, so a report is built; a.b.x against
                                    // a.b.z compares only two parts, finds them equal and builds
                                    // none.
                                    for (int i = 0; i < 2; i++) {
                                        if (!st1.nextToken().equals(st2.nextToken())) {
                                            wrapperInfo = new WrapperInfo();
                                            wrapperInfo.expectedPackage = callbackNamespace;
                                            wrapperInfo.wrapperPackage = hostNamespace;
                                            break;
                                        }
                                    }
                                } else {
                                    // When either name has fewer than two parts a report is built
                                    // right away, with the two names placed in the opposite fields
                                    // from the loop's case.
                                    wrapperInfo = new WrapperInfo();
                                    wrapperInfo.expectedPackage = hostNamespace;
                                    wrapperInfo.wrapperPackage = callbackNamespace;
                                }
                            }
                            if (wrapperInfo != null) {
                                // The configured rate is divided by 100, so 25 gives 0.25 and
                                // about a quarter of detections report; the default of -1 gives
                                // -0.01, which Math.random() never reaches, so nothing is sent.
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
                                            // copied into the event params; both values in this
                                            // map are Strings.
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
                        // A null g maps to 0, which hits the default label, so the log shows
                        // "null" for both the code name and the bracketed message.
                        switch (adLoader.g != null ? adLoader.g.a : 0) {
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
                        sb2.append(adLoader.g != null ? adLoader.g.b : null);
                        sb2.append("]");
                        ErrorLogger2.info(sb2.toString());
                        adLoader.e_3.onFailure(adLoader.g);
                    }
                } else {
                    ErrorLogger2.error("No callback -DTBAdCallback- provided to loadAd() to handle success or failure.");
                }

                // Sent whether the load succeeded, failed or had no callback; any RuntimeException
                // here, including the NullPointerException getClass throws when q is null, is
                // logged and only stops the event.
                try {
                    EventBuilder eventBuilder = new EventBuilder(6);
                    String requestId = adLoader.q;
                    requestId.getClass();
                    BidEventData eventData = (BidEventData) eventBuilder.data;
                    eventData.requestId = requestId;
                    eventData.source = adLoader.t.a;
                    BidResult bidResult;
                    // Same success test as for the callback, so the event result always agrees
                    // with the callback that was invoked.
                    if (adLoader.g != null && adLoader.g.a == 1) {
                        SlotSize slotSize = (SlotSize) adLoader.c_3.getSlotSizes().get(0);
                        bidResult = new BidResult(1, adLoader.s);
                        AdType adType = slotSize.adType;
                        int height = slotSize.height;
                        int width = slotSize.width;
                        BidAdFormat kTypeKind = null;
                        if (adType != null) {
                            try {
                                int ordinal = adType.ordinal();
                                // Ordinal 0 maps by exact size: 320x50 to BANNER, 300x250 to MREC,
                                // 728x90 to LEADERBOARD, anything else to no format; ordinals 1
                                // and 2 map to INTERSTITIAL and higher ones to none. With no
                                // format, adFormat is left unset.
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
                        DTBAdResponse bidAdData2 = adLoader.c_3;
                        // On the failure branch uuid stays null, and send receives that null.
                        uuid = bidAdData2.bidId;
                        boolean bidFlag = bidAdData2.bidFlag;
                        ((BidEventData) eventBuilder.data).bidFlag = bidFlag;
                    } else {
                        // Code 2 is used for every outcome other than the success branch, which
                        // uses 1.
                        bidResult = new BidResult(2, adLoader.s);
                    }
                    bidResult.detail = adLoader.j;
                    bidResult.startTime = adLoader.r;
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
                ConditionVariable releaseSignal = (ConditionVariable) this.argument;
                // The finally block opens the signal and lowers the pending count even if flush or
                // release throws, so a waiting thread is let go and the count stays in step with
                // the releases started.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    releaseSignal.open();
                    // DefaultAudioSink's own release lock, count and executor (private statics).
                    synchronized (LibraryInternals.getDeclared(DefaultAudioSink.class, "releaseExecutorLock", null)) {
                        // Example: with two releases pending, this one leaves 1 and the executor
                        // stays; the next leaves 0 and shuts it down.
                        int remainingReleases = (Integer) LibraryInternals.getDeclared(DefaultAudioSink.class, "pendingReleaseCount", null) - 1;
                        LibraryInternals.setDeclared(DefaultAudioSink.class, "pendingReleaseCount", null, remainingReleases);
                        // The shared executor is shut down once the last pending release finishes.
                        if (remainingReleases == 0) {
                            ((ExecutorService) LibraryInternals.getDeclared(DefaultAudioSink.class, "releaseExecutor", null)).shutdown();
                            // A shut-down executor rejects new tasks, so the field is cleared
                            // rather than kept. Count and executor are only changed under
                            // releaseExecutorLock.
                            LibraryInternals.setDeclared(DefaultAudioSink.class, "releaseExecutor", null, null);
                        }
                    }
                }
                break;

            case 7:
                // The target is a media3 video renderer; its eventDispatcher (private) posts the event.
                VideoSize listener = (VideoSize) this.argument;
                VideoRendererEventListener.EventDispatcher clockProvider = (VideoRendererEventListener.EventDispatcher) LibraryInternals.get(this.target, "eventDispatcher");
                clockProvider.videoSizeChanged(listener);
                break;

            case 8:
                // The target is a media3 audio renderer; its eventDispatcher (private) posts the event.
                AudioSink.AudioTrackConfig audioSink = (AudioSink.AudioTrackConfig) this.argument;
                AudioRendererEventListener.EventDispatcher publishState = (AudioRendererEventListener.EventDispatcher) LibraryInternals.get(this.target, "eventDispatcher");
                publishState.audioTrackReleased(audioSink);
                break;

            case 9:
                // media3 HLS DefaultHlsPlaylistTracker.MediaPlaylistBundle (private members).
                Object playlistLoader = this.target;
                Uri uri = (Uri) this.argument;
                // Cleared before the load runs, so the loader no longer reads as pending during the
                // load.
                LibraryInternals.setDeclared(playlistLoader.getClass(), "loadPending", playlistLoader, false);
                LibraryInternals.call(playlistLoader, "loadPlaylistImmediately", uri);
                break;

            case 10:
                // FragmentTransitionImpl's own getBoundsOnScreen (protected) fills the epicenter rect.
                View sceneRootSnapshot = (View) ((Object[]) this.argument)[0];
                Rect epicenter = (Rect) ((Object[]) this.argument)[1];
                LibraryInternals.call(this.target, "getBoundsOnScreen", sceneRootSnapshot, epicenter);
                break;

            case 11:
                // The operation is told this effect is complete before logging; the verbose line
                // only appears when FragmentManager logging is enabled at level 2, Log.VERBOSE.
                SpecialEffectsController.Effect transitionEffect = (SpecialEffectsController.Effect) this.target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.argument;
                operation.completeEffect(transitionEffect);
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                break;

            // The getClass call has no effect beyond throwing NullPointerException when the
            // looked-up outer player is null.
            case 12:
                // media3 AudioRendererEventListener.EventDispatcher: its listener (private) is the
                // player's component listener, whose outer player (this$0) must be there.
                LibraryInternals.get(LibraryInternals.get(this.target, "listener"), "this$0").getClass();
                break;

            case 13:
                // Firebase Performance's DeviceCacheManager; sharedPref is its own (private) field.
                Object perfPreferences = this.target;
                Context context = (Context) this.argument;
                // The preferences are opened at most once: an already set sharedPref or a null
                // context leaves everything unchanged. Mode 0 is Context.MODE_PRIVATE.
                if (LibraryInternals.getDeclared(com.google.firebase.perf.config.DeviceCacheManager.class, "sharedPref", perfPreferences) == null && context != null) {
                    LibraryInternals.setDeclared(com.google.firebase.perf.config.DeviceCacheManager.class, "sharedPref", perfPreferences, context.getSharedPreferences("FirebasePerfSharedPrefs", 0));
                    break;
                }
                break;

            case 14:
                unregisterReceiver();
                break;

            case 15:
                // androidx.lifecycle's DispatchQueue; queue is its own (private) field.
                DispatchQueue serialExecutor = (DispatchQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // A full queue calls fail and skips draining. Each accepted runnable triggers
                // drainQueue.
                if (!((Queue) LibraryInternals.get(serialExecutor, "queue")).offer(runnable)) {
                    Preconditions2.fail("cannot enqueue any more runnables");
                    break;
                }
                serialExecutor.drainQueue();
                break;

            case 16:
                Dispatcher.a((Runnable) this.target, (Dispatcher) this.argument);
                break;

            case 17:
                AppContextUpdate contextUpdate = (AppContextUpdate) this.target;
                // Only the payload of the update's source reaches applyUpdate; the update object
                // itself is not passed on.
                AppContext.applyUpdate((AppContext) this.argument, contextUpdate.source.payload);
                break;

            case 18:
                com.amazon.device.ads.f measurement = (com.amazon.device.ads.f) this.target;
                WebView view = (WebView) this.argument;
                AdSession adSession = measurement.a;
                // A missing session is logged and the view stays unregistered; a registration that
                // throws is logged the same way and never reaches the caller of run().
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
                // media3 ExoPlayerImpl's own handlePlaybackInfo (private): it subtracts the handled
                // operations and, once none are pending, updates the child timelines, works out the
                // discontinuity position (-9223372036854775807L when unset) and updates the player info.
                LibraryInternals.call(this.target, "handlePlaybackInfo", this.argument);
                break;

            case 20:
                // The same update from the V3 copy of the player.
                LibraryInternals.call(this.target, "handlePlaybackInfo", this.argument);
                break;

            case 21:
                // The same update from the V2 copy of the player.
                LibraryInternals.call(this.target, "handlePlaybackInfo", this.argument);
                break;

            case 22:
                Ff.b((Ff) this.target, (com.ironsource.le) this.argument);
                break;

            case 23:
                String violationMsg = (String) this.target;
                Violation violation = (Violation) this.argument;
                // The violation is logged with the message appended and then thrown out of run();
                // Violation is a RuntimeException, so whatever runs this task receives it
                // uncaught.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in ".concat(violationMsg), violation);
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
                ((CancellableContinuation) this.target).resumeUndispatched((CoroutineDispatcher) this.argument, Unit.INSTANCE);
                break;

            case 28:
                HeadphoneModelFragment headphoneModelFragment = (HeadphoneModelFragment) this.target;
                ArrayList arrayList = (ArrayList) this.argument;
                HeadphoneListAdapter adapter = headphoneModelFragment.getAdapter();
                // A null list is replaced by an empty one, so the adapter always gets a list and
                // simply shows nothing.
                adapter.setData(arrayList != null ? arrayList : new ArrayList<HeadPhoneModel>());
                break;

            default:
                // media3 HLS DefaultHlsPlaylistTracker: the bundle its playlistBundles (private) holds
                // for the url reloads its playlist.
                Object playlistCallback = this.target;
                // Reached by every case id not matched above, so the target must be the playlist
                // tracker and the argument the Uri its bundles are keyed by.
                Uri playlistRequest = (Uri) this.argument;
                Object bundle = ((Map) LibraryInternals.get(playlistCallback, "playlistBundles")).get(playlistRequest);
                LibraryInternals.call(bundle, "loadPlaylist", true);
                break;
        }
    }
}
