/*
 * One class implements many callback interfaces. Each method casts the stored target to the type
 * its interface needs and forwards to it, and kind picks the variant where one method serves
 * several uses. The largest method, send, posts a gzip-compressed JSON batch over HTTP and turns
 * the outcome into a TransportResponse holding a status, an optional redirect URL and a wait time.
 * Other methods update media metrics listeners, set user ids for analytics and crash reporting,
 * show a consent form and log a cross-promotion install source. A method whose cast does not match
 * the target's runtime type throws ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.syvano.analytics.AnalyticsManager;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.smaato.sdk.ng.contentinfo.AdFeedbackActivity;
import com.smaato.sdk.ng.contentinfo.AdFeedbackView;
import com.smaato.sdk.ng.mraid.MRAIDView;
import com.smaato.sdk.ng.utils.browser.BrowserActivity;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.belrivia.atom.sdk.Atom;
import com.belrivia.atom.sdk.database.AtomDB;
import com.belrivia.atom.sdk.database.DatabaseManager;
import com.belrivia.atom.sdk.database.History;
import com.belrivia.atom.sdk.network.AtomFileUploader;
import com.belrivia.atom.sdk.network.AtomUploadError;
import com.belrivia.atom.sdk.network.repository.AtomRepository;
import com.belrivia.atom.sdk.response.HistoryResponse;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;
import com.belrivia.atom.sdk.zip.ArchiveDBHandler;

import io.bidmachine.protobuf.rendering.Rendering;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment;

public final class TaggedCallback implements MRAIDView.OnExpandCreativeFailListener, RequestSender, OnSuccessListener, androidx.arch.core.util.Function, ReferrerListener, AtomFileUploader.UploadCallback, Atom.AtomStopListener, AtomConsumer, PairConsumer, MessageSupplier, ConsentInformation.OnConsentInfoUpdateSuccessListener, BrowserActivity.WebViewCloseListener, SuccessContinuation, Deferred.DeferredHandler, ListenerSet.Event, OnApplyWindowInsetsListener, UserIdListener, TaskExecutor {
    /**
     * Read only by the switch-based methods (onExpandFailed, accept, invoke, get); the other
     * methods ignore it.
     */
    public final int kind;
    /**
     * The single object every method casts and acts on; its required type depends on which
     * interface method is called.
     */
    public final Object target;

    /**
     * The middle argument obj is dropped; only obj2 is kept as the target.
     */
    public TaggedCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj2;
    }

    /**
     * The argument order is reversed from the three-argument constructor: target first, then kind.
     */
    public TaggedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.smaato.sdk.ng.mraid.MRAIDView.OnExpandCreativeFailListener
    public final void onExpandFailed() {
        int i = this.kind;
        Object obj = this.target;
        // Kind 0 casts the target to the feedback activity; any other kind casts it to the
        // feedback view.
        switch (i) {
            case 0:
                AdFeedbackActivity.a((AdFeedbackActivity) obj);
                return;
            default:
                AdFeedbackView.a((AdFeedbackView) obj);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, insets);
    }

    /**
     * Posts builder.body to builder.url and returns a TransportResponse. Failures while opening or
     * writing the request become 500 or 400 responses instead of exceptions, but IOExceptions from
     * reading the status or the response body reach the caller.
     */
    public final TransportResponse send(TransportRequest builder) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        URL url = (URL) builder.url;
        Logging.i("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // A 30000 ms (30 s) connect timeout; the read timeout comes from the backend's own
        // setting.
        httpURLConnection.setConnectTimeout(30000);
        // readTimeout and dataEncoder are private to the served (package-private) CCT backend, so
        // they are read by reflection.
        httpURLConnection.setReadTimeout((Integer) LibraryInternals.get(backend, "readTimeout"));
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the branch below,
        // which returns the new location.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str2 = (String) builder.apiKey;
        // The API key header is sent only when the request carries a key.
        if (str2 != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
        }
        // Write the request body as gzip-compressed JSON
        try {
            // Closing happens in nested try blocks, so the gzip stream and then the connection
            // stream are closed whether or not encoding throws.
            OutputStream output = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(output);
                try {
                    DataEncoder jsonEncoder = (DataEncoder) LibraryInternals.get(backend, "dataEncoder");
                    BatchedLogRequest requestBody = (BatchedLogRequest) builder.body;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    // The encoder flushes the writer when it finishes, pushing buffered text into
                    // the gzip stream. Closing that stream then writes the gzip trailer; without
                    // the flush, the body would be truncated.
                    jsonEncoder.encode(requestBody, bufferedWriter);
                } catch (Throwable th5) {
                    // On failure the gzip stream is still closed; a failure while closing is
                    // attached as suppressed, so the original exception is the one rethrown.
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                // Closing the gzip stream finishes compression and writes the trailer before the
                // status is read.
                gZIPOutputStream.close();
            } catch (Throwable th7) {
                if (output != null) {
                    try {
                        output.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (output != null) {
                output.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are IOException subclasses, so their catch
            // must come first. They map to 500, while any other IOException or an
            // EncodingException maps to 400, each with no redirect and a wait of 0.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L);
        }
        // This call is outside the try, so an IOException here propagates instead of being mapped
        // to a status.
        int httpResponseCode = httpURLConnection.getResponseCode();
        Integer numValueOf = Integer.valueOf(httpResponseCode);
        Logging.i("CctTransportBackend", "Status Code: %d", numValueOf);
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 take the redirect path. Any other non-200 code, such as 404 or
        // 308, returns that code with a null URL and a wait of 0.
        if (httpResponseCode != 302 && httpResponseCode != 301 && httpResponseCode != 307) {
            if (httpResponseCode != 200) {
                return new TransportResponse(httpResponseCode, null, 0L);
            }
            // Only a 200 response has its body read.
            InputStream inputStream2 = httpURLConnection.getInputStream();
            TransportResponse response;
            try {
                InputStream decodedStream;
                // The body is gunzipped only when the header is exactly "gzip"; a missing or
                // different encoding is read as plain text.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    decodedStream = new GZIPInputStream(inputStream2);
                } else {
                    decodedStream = inputStream2;
                }
                try {
                    // The wait comes from the JSON body's next-request wait in milliseconds, and a
                    // parse failure propagates after both streams are closed.
                    response = new TransportResponse(httpResponseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(decodedStream))).getNextRequestWaitMillis());
                } catch (Throwable th) {
                    // The decoding stream is closed first; if it wraps inputStream2, the outer
                    // close below runs on an already closed stream.
                    if (decodedStream != null) {
                        try {
                            decodedStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                if (decodedStream != null) {
                    decodedStream.close();
                }
            } catch (Throwable th3) {
                if (inputStream2 != null) {
                    try {
                        inputStream2.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (inputStream2 != null) {
                inputStream2.close();
            }
            return response;
        }
        // Redirect: hand the new location back to the caller
        String headerField = httpURLConnection.getHeaderField("Location");
        // If the Location header is absent, getHeaderField returns null and the URL constructor
        // throws MalformedURLException.
        return new TransportResponse(httpResponseCode, new URL(headerField), 0L);
    }

    @Override
    public final void accept2(Object obj, Object obj2) {
        // The value is recorded only while the collector is enabled. Null stays null and anything
        // else is stored as String.valueOf, so 42 becomes "42"; a repeated key overwrites the
        // earlier value.
        PropertyCollector parameterBundle = (PropertyCollector) this.target;
        String str = (String) obj;
        if (parameterBundle.enabled) {
            ((HashMap) parameterBundle.entries).put(str, obj2 == null ? null : String.valueOf(obj2));
        }
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 11 treats the argument as a List and the target as a consumer; any other kind
        // treats the argument as a History and the target as a HistoryResponse.
        switch (i) {
            case 11:
                AtomDB.a((AtomConsumer) obj2, (List) obj);
                break;
            default:
                AtomRepository.f((HistoryResponse) obj2, (History) obj);
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return AppLovinNativeAdImpl.c((NativeAdContext) this.target, (com.applovin.impl.y4) obj);
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Here the argument is the listener and the target is the payload. Kind 27 stores the
        // exoplayer2 error as lastError. Kind 28 adds to the running totals, so 1000 bytes and 200
        // ms plus stats of 500 and 50 become 1500 and 250. Any other kind sets the media3
        // listener's pending error.
        switch (i) {
            case 27:
                ((com.google.android.exoplayer2.analytics.MediaMetricsListener) ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj)).lastError = (PlaybackException) obj2;
                break;
            case 28:
                ((com.google.android.exoplayer2.analytics.MediaMetricsListener) ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj)).totalBytes += ((LoadStats) obj2).bytes;
                ((com.google.android.exoplayer2.analytics.MediaMetricsListener) ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj)).totalDurationMs += ((LoadStats) obj2).durationMs;
                break;
            default:
                // pendingPlayerError is private to media3's MediaMetricsListener, so it is set by
                // reflection.
                LibraryInternals.setDeclared(MediaMetricsListener.class, "pendingPlayerError", (MediaMetricsListener) ((AnalyticsListener) obj), (androidx.media3.common.PlaybackException) obj2);
                break;
        }
    }

    @Override
    public final void setUserId(String str) {
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) this.target;
        AnalyticsManager.INSTANCE.getClass();
        // A null or empty id is reported to Crashlytics as a non-fatal exception but is still
        // passed on unchanged below.
        if (TextUtils.isEmpty(str)) {
            FirebaseCrashlytics.getInstance().recordException(new NullPointerException("UserID is either null or empty."));
        }
        // Crashlytics trims the id and caps it at 1024 characters, e.g. a 1500-character id keeps
        // its first 1024; null stays null. It stores the id and submits its metadata task only
        // when the value changed.
        FirebaseCrashlytics.getInstance().setUserId(str);
        // Analytics receives the same id, including a null or empty one.
        firebaseAnalytics.setUserId(str);
    }

    @Override
    public final void handle(Provider componentProvider) {
        CrashlyticsNativeComponentDeferredProxy nativeComponent = (CrashlyticsNativeComponentDeferredProxy) this.target;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // availableNativeComponent is private to the proxy, so it is read by reflection.
        ((AtomicReference) LibraryInternals.get(nativeComponent, "availableNativeComponent")).set((CrashlyticsNativeComponent) componentProvider.get());
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        // Each branch names the unsupported enum constant. For example, kind 5 with a constant
        // whose name() is "X" gives "Unsupported ScaleType - X"; any kind other than 2, 3 or 4
        // takes the ScaleType branch.
        switch (i) {
            case 2:
                return "Unsupported TaskName - " + ((Rendering.Phase.Event.Task.TaskName) obj).name();
            case 3:
                return "Unsupported ViewComponentType - " + ((Rendering.Phase.ViewComponent.ViewComponentType) obj).name();
            case 4:
                return "Unsupported EventName - " + ((Rendering.Phase.Event.EventName) obj).name();
            default:
                return "Unsupported ScaleType - " + ((Rendering.Image.ScaleType) obj).name();
        }
    }

    @Override
    public final void execute() {
        DatabaseManager.C((DatabaseManager) this.target);
    }

    @Override
    public final void onComplete(AtomUploadError atomUploadError) {
        ArchiveDBHandler.a((ArchiveDBHandler) this.target, atomUploadError);
    }

    @Override
    public final void onStopped(boolean z) {
        Atom.w((Atom.AtomStopListener) this.target, z);
    }

    @Override
    public final void onWebViewCloseRequested() {
        BrowserActivity.b((BrowserActivity) this.target);
    }

    @Override
    public final Task then(Object obj) {
        // The continuation's input is ignored, and the stored fetch response is returned as an
        // already completed Task.
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target);
    }

    @Override
    public final void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.a(obj, (Function1) this.target);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        BaseFragment baseFragment = (BaseFragment) this.target;
        // The check runs before requireActivity, which throws IllegalStateException when the
        // fragment is not attached.
        if (!baseFragment.isAdded() || baseFragment.getContext() == null) {
            return;
        }
        // The form is shown only if consent requires it, and any form error is ignored by the
        // empty callback.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(baseFragment.requireActivity(), formError -> { });
    }

    public final void trackCrossPromotion(boolean z, PromotionRecord referrerInfo) {
        String simpleName;
        BaseApplication baseApplication = (BaseApplication) this.target;
        // Nothing is tracked unless the referrer result is positive and third-party analytics is
        // open.
        if (z && AnalyticsManager.isThirdPartyOpen()) {
            try {
                String str = (String) referrerInfo.packageName;
                String str2 = "organic";
                // Eight listed package names map to labels, and any other package keeps "organic".
                // A null package name makes the string switch throw NullPointerException, which
                // the catch swallows, so nothing is tracked or logged.
                switch (str) {
                    case "com.example.gamebooster3":
                        simpleName = "game_booster";
                        str2 = simpleName;
                        break;
                    case "com.example.dnschanger":
                        simpleName = "dns_changer";
                        str2 = simpleName;
                        break;
                    case "photo.vault.hide.safe.secret.gallery":
                        simpleName = "photo_vault";
                        str2 = simpleName;
                        break;
                    case "com.example.gamingvpn":
                        simpleName = "gaming_vpn";
                        str2 = simpleName;
                        break;
                    case "com.example.launcher":
                        simpleName = "home_launcher";
                        str2 = simpleName;
                        break;
                    case "com.example.hypervpn":
                        simpleName = "guardilla_vpn";
                        str2 = simpleName;
                        break;
                    case "com.example.applock":
                        simpleName = "applocker";
                        str2 = simpleName;
                        break;
                    case "com.example.netoptimizer":
                        simpleName = "net_optimizer";
                        str2 = simpleName;
                        break;
                    default:
                        break;
                }
                // The label is sent with the fixed "installed_from_app" value, and any exception
                // from tracking or logging is swallowed.
                AnalyticsManager.trackWithContext(baseApplication, str2, "installed_from_app");
                Log.i("BGNApplication", "The application is installed with " + str2 + " cross promotion.");
            } catch (Exception unused) {
            }
        }
    }
}
