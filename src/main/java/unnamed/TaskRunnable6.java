/*
 * Packs many unrelated deferred jobs into one Runnable: a numeric task id fixed at construction
 * picks a branch in run, and three untyped slots carry that branch's arguments. Each constructor
 * decides which slot holds which argument, and run casts the slots back per case, so a constructor
 * and its case must agree on slot order. Most cases forward straight to a method of another class.
 * A few do the work inline: posting event JSON over HTTPS, waiting for analytics initialization,
 * recording launcher-activity opens and starting a flexible in-app update.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.BGNBaseActivity;
import ads.NativeAdCallback;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.inmobi.media.Bo;
import com.inmobi.media.core.config.models.AdConfig;
import com.ironsource.Aa;
import com.ironsource.B2;
import com.ironsource.Ce;
import com.ogury.ad.async.Completable;
import com.smaato.sdk.ng.viewability.baseom.BaseViewabilityManager;
import com.syvano.ads.applovin.ApplovinMaxAdLoader;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.belrivia.atom.sdk.database.DatabaseManager;
import com.belrivia.atom.sdk.models.AccelerometerDBModel;
import com.belrivia.atom.sdk.models.GyroscopeDBModel;
import com.belrivia.atom.sdk.models.config.AppsBasedClassificationMatcher;
import com.belrivia.atom.sdk.models.config.ConfigCohort;
import com.belrivia.atom.sdk.models.config.ConfigRequest;
import com.belrivia.atom.sdk.models.start.StartupRequestData;
import com.belrivia.atom.sdk.network.AtomFileUploader;
import com.belrivia.atom.sdk.network.repository.AtomRepository;
import com.belrivia.atom.sdk.utils.fi.AtomConsumer;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidTokenCallback;
import io.bidmachine.protobuf.sdk.MaskedSignals;
import io.bidmachine.rendering.ad.view.AdView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import kotlin.jvm.functions.Function1;

/**
 * Every field is final and set once by a constructor; run only reads them.
 */
public final class TaskRunnable6 implements Runnable {
    /**
     * Selects the branch in run; 0 to 28 have their own cases and any other value takes the
     * default gyroscope branch.
     */
    public final int taskId;
    /**
     * The three slots have no fixed type; what each holds depends on taskId and on the constructor
     * that filled it, e.g. for id 18 argA holds the version string.
     */
    public final Object argA;
    public final Object argB;
    public final Object argC;

    /**
     * Fixes id 20 and stores the manager in argB, the application in argC and the string in argA,
     * the slots case 20 reads for BaseViewabilityManager.a.
     */
    public TaskRunnable6(BaseViewabilityManager viewabilityManager, Application application, String str) {
        this.taskId = 20;
        this.argB = viewabilityManager;
        this.argC = application;
        this.argA = str;
    }

    /**
     * Java picks this overload over the Object-triple one whenever the last argument's static type
     * is String, which puts that string in argA and shifts the two objects into argB and argC, as
     * cases 8, 9 and 15 read them.
     */
    public TaskRunnable6(int i, Object obj, Object obj2, String str) {
        this.taskId = i;
        this.argB = obj;
        this.argA = str;
        this.argC = obj2;
    }

    /**
     * Fixes id 0 with the URL in argA, the token in argB and the JSON body in argC, the order case
     * 0 reads them.
     */
    public TaskRunnable6(EventDataSender sender, String urlString, String jsonWebToken, String jsonEventData) {
        this.taskId = 0;
        this.argA = urlString;
        this.argB = jsonWebToken;
        this.argC = jsonEventData;
    }

    /**
     * Slots are filled in argument order, so callers must pass objects in the order their case
     * casts argA, argB, argC.
     */
    public TaskRunnable6(int i, Object obj, Object obj2, Object obj3) {
        this.taskId = i;
        this.argA = obj;
        this.argB = obj2;
        this.argC = obj3;
    }

    /**
     * Fixes id 11 and stores the callback in argC and the second string in argB; case 11 passes
     * them back as argA, argC, argB.
     */
    public TaskRunnable6(String str, AtomFileUploader.UploadCallback uploadCallback, String str2) {
        this.taskId = 11;
        this.argA = str;
        this.argC = uploadCallback;
        this.argB = str2;
    }

    /**
     * Fixes id 18 with the update info in argB, the activity in argC and the version string in
     * argA.
     */
    public TaskRunnable6(AppUpdateManager requester, AppUpdateInfo appUpdateInfo, Activity activity, String str) {
        this.taskId = 18;
        this.argB = appUpdateInfo;
        this.argC = activity;
        this.argA = str;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no branch falls through into the next.
        switch (this.taskId) {
            case 0:
                final String urlString = (String) this.argA;
                final String jsonWebToken = (String) this.argB;
                final String jsonEventData = (String) this.argC;
                // Declared before try so the finally block can close whatever was opened, even
                // when a failure leaves some of them null.
                HttpsURLConnection httpsURLConnection = null;
                BufferedOutputStream out = null;
                BufferedInputStream in = null;
                try {
                    // The instrumented connection is cast to HttpsURLConnection, so a URL whose
                    // connection is not HTTPS throws ClassCastException, which the
                    // RuntimeException handler below logs.
                    httpsURLConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(urlString).openConnection());
                    // The body is written only when configureConnection accepts the connection
                    // with the token; otherwise nothing is sent and only the cleanup runs.
                    if (EventDataSender.configureConnection(httpsURLConnection, jsonWebToken)) {
                        out = new BufferedOutputStream(httpsURLConnection.getOutputStream());
                        // Encodes the JSON with the platform default charset, which is UTF-8 on
                        // Android.
                        out.write(jsonEventData.getBytes());
                        out.flush();
                        Log.d("t", "Sending the event data: " + jsonEventData);
                        // getResponseCode completes the request and blocks until the server
                        // answers.
                        int responseCode = httpsURLConnection.getResponseCode();
                        Log.d("t", "Response code received : " + responseCode);
                        // Only a 200 response body is read; any other code is just logged.
                        if (responseCode == 200) {
                            // One read call fills at most these 1024 bytes, so at most the first 1
                            // KB of the response is logged.
                            byte[] bArr = new byte[1024];
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(httpsURLConnection.getInputStream());
                            in = bufferedInputStream;
                            bufferedInputStream.read(bArr);
                            Log.d("t", "Response received: " + new String(bArr));
                        }
                    }
                } catch (RuntimeException | IOException e) {
                    // Failures are logged, not rethrown, so the thread running this task carries
                    // on.
                    Log.e("t", "Error in sendData: ", e);
                } finally {
                    // Runs on success and failure alike, handing over input stream, output stream
                    // and connection, any of which may still be null.
                    EventDataSender.closeStreams(in, out, httpsURLConnection);
                }
                return;
            case 1:
                Aa.h((LevelPlayAdInfo) this.argA, (LevelPlayAdError) this.argB, (Aa) this.argC);
                return;
            case 2:
                // Passes argC uncast as the third argument.
                AdRequest.n((io.bidmachine.o) this.argA, (MaskedSignals.Builder) this.argB, this.argC);
                return;
            case 3:
                AdView adView = (AdView) this.argA;
                int i = AdView.o;
                // The callback is read from the view's k field at run time; when it is null the ad
                // result from argB and argC is not delivered anywhere.
                AdViewCallback adViewCallback = (AdViewCallback) adView.k;
                if (adViewCallback != null) {
                    adViewCallback.handleAd(adView, this.argB, this.argC);
                    return;
                }
                return;
            case 4:
                // Passes the ad from argC before the listener in argB, so the constructor building
                // id 4 must place the listener in argB.
                AppLovinAdServiceImpl.g((AppLovinAdServiceImpl) this.argA, (AppLovinAd) this.argC, (AppLovinAdLoadListener) this.argB);
                return;
            case 5:
                AppLovinAdServiceImpl.b((AppLovinAdServiceImpl) this.argA, (AppLovinError) this.argB, (AppLovinAdLoadListener) this.argC);
                return;
            // Loads the native ad for a fixed placement name, with argB as the context and argC
            // receiving the result.
            case 6:
                ((ApplovinMaxAdLoader) this.argA).loadNativeAd((Context) this.argB, "EQ_Native_InAppFeatures", (NativeAdCallback) this.argC);
                return;
            // Slots hold the loader, the handler and the interstitial, in order.
            case 7:
                final ApplovinMaxAdLoader adLoader = (ApplovinMaxAdLoader) this.argA;
                final Handler handler = (Handler) this.argB;
                final MaxInterstitialAd maxInterstitialAd = (MaxInterstitialAd) this.argC;
                // Acts only while a show was requested and not yet reported shown; listeners then
                // get shown and closed, every pending task on the handler is dropped and the ad is
                // released.
                adLoader.onInterstitialShowTimeout("EQ_Interstitial_InAppFeatures", handler, maxInterstitialAd);
                return;
            case 8:
                // Here the loader sits in argB and the ad unit string in argA, as the String-last
                // constructor stores them.
                ApplovinMaxAdLoader adLoader2 = (ApplovinMaxAdLoader) this.argB;
                final String str = (String) this.argA;
                final MaxInterstitialAd maxInterstitialAd2 = (MaxInterstitialAd) this.argC;
                // Logs "Loading base interstitial..."; a missing or empty Amazon slot id skips the
                // bid request and loads the interstitial straight away.
                adLoader2.loadBaseInterstitial(str, maxInterstitialAd2);
                return;
            case 9:
                ApplovinMaxAdLoader adLoader3 = (ApplovinMaxAdLoader) this.argB;
                // Reports the loaded MaxAd from argC for the ad unit string in argA.
                adLoader3.dispatchInterstitialLoaded((String) this.argA, (MaxAd) this.argC);
                return;
            case 10:
                AppsBasedClassificationMatcher.a((ArrayList) this.argA, (PackageManager) this.argB, (ArrayList) this.argC);
                return;
            case 11:
                // Passes argC before argB, undoing the swap made by the String, UploadCallback,
                // String constructor.
                AtomFileUploader.a((String) this.argA, (AtomFileUploader.UploadCallback) this.argC, (String) this.argB);
                return;
            case 12:
                AtomRepository.a((AtomRepository) this.argA, (ConfigRequest.Builder) this.argB, (AtomRepository.AtomRepositoryListener) this.argC);
                return;
            case 13:
                AtomRepository.c((AtomRepository) this.argA, (StartupRequestData) this.argB, (AtomRepository.AtomStartupAPIListener) this.argC);
                return;
            case 14:
                B2.Q((B2) this.argA, (View) this.argB, (FrameLayout.LayoutParams) this.argC);
                return;
            case 15:
                EventTracker eventTracker = (EventTracker) this.argB;
                final String str3 = (String) this.argA;
                final EventTask eventTask = (EventTask) this.argC;
                // StatusGuard works as a re-entry flag: if a waitInitializeQueue pass is already
                // marked running, this task does nothing.
                if (!StatusGuard.isRunning("waitInitializeQueue")) {
                    AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                    // waits at most 10 seconds for the analytics initialization to finish
                    synchronized (analyticsManager.initLock) {
                        // Waits only while initialization is flagged as in progress; when the flag
                        // is false the event goes out at once.
                        if (analyticsManager.initializing) {
                            try {
                                analyticsManager.initLock.wait(10000L);
                            } catch (InterruptedException ignored) {
                            }
                        }
                    }
                    // Marks the pass running before sending and clears it after, so an overlapping
                    // task for the same guard skips.
                    StatusGuard.start(5, "waitInitializeQueue");
                    // The tracker decides between sending the event for the string key now and
                    // queuing it.
                    eventTracker.sendOrQueue(str3, eventTask);
                    StatusGuard.finish("waitInitializeQueue");
                }
                return;
            case 16:
                BGNBaseActivity bGNBaseActivity = (BGNBaseActivity) this.argA;
                Intent intent = (Intent) this.argB;
                Bundle bundle = (Bundle) this.argC;
                int i2 = BGNBaseActivity.DEFAULT_STATE;
                // Launch tracking applies only to activities that report themselves as launcher
                // activities.
                if (bGNBaseActivity.isLauncherActivity()) {
                    Set entries = LaunchHistory.entries;
                    if (bGNBaseActivity.getApplication() != null) {
                        Application application = bGNBaseActivity.getApplication();
                        if (application != null) {
                            // Records the launch keyed by the hash of the activity's class name,
                            // together with the launching intent.
                            AnalyticsManager.runOrQueue(application, new ActivityLaunchTask(bGNBaseActivity.getClass().getName().hashCode(), intent));
                        }
                    }
                }
                // A null saved-state bundle means a fresh start rather than a recreation, so
                // launch markers are reset and the session started only then.
                if (bundle == null && bGNBaseActivity.isLauncherActivity()) {
                    // Resets the launch markers so this launch can be logged again.
                    DebugLog.launchLogged = false;
                    DebugLog.launchTimestamp = -1L;
                    AnalyticsManager analyticsManager2 = AnalyticsManager.INSTANCE;
                    // When the referrer extra is present an event named prefix plus "to_" plus
                    // referrer plus "_open" is sent; e.g. prefix "app_" and referrer "my tool"
                    // give "app_to_my_tool_open" once spaces become underscores.
                    String stringExtra = intent.getStringExtra("com.burakgon.referrer_extra");
                    if (!TextUtils.isEmpty(stringExtra)) {
                        String str4 = AnalyticsManager.INSTANCE.eventPrefix + "to_" + stringExtra + "_open";
                        Logger3.v("BGNAnalytics", "Found redirection from another app. Generated key: " + stringExtra);
                        new EventTracker(bGNBaseActivity, str4.replace(" ", "_"), true).flushEvents();
                    }
                    SessionTracker sessionTracker;
                    // Takes the current session tracker under the registry lock and uses
                    // SessionRegistry.fallback when none is set.
                    synchronized (SessionRegistry.LOCK) {
                        sessionTracker = SessionHolder.current;
                        if (sessionTracker == null) {
                            sessionTracker = SessionRegistry.fallback;
                        }
                    }
                    sessionTracker.start();
                    // Posts a follow-up task with the activity in both argument positions; it runs
                    // later through AppUtils.post, not inline.
                    AppUtils.post(new ListNotifyTask(12, bGNBaseActivity, bGNBaseActivity));
                    return;
                }
                return;
            case 17:
                LockingSharedPreferences lockingSharedPreferences = (LockingSharedPreferences) this.argA;
                final Context context = (Context) this.argB;
                final Map map = (Map) this.argC;
                AppUtils debugConfig = AppUtils.debugConfig;
                Context context2 = context;
                // Unwraps every ContextWrapper layer down to the innermost base context; e.g. an
                // Activity, itself a ContextWrapper, unwraps to its base context.
                while (context2 instanceof ContextWrapper) {
                    context2 = ((ContextWrapper) context2).getBaseContext();
                }
                // getBaseContext can return null for a wrapper with no base attached; then nothing
                // is written.
                if (context2 != null) {
                    // The map and both contexts go to a task run under the preferences' lock, so
                    // this work does not interleave with other locked work.
                    lockingSharedPreferences.runLocked(new DispatchTask3(1, lockingSharedPreferences, map, context, context2));
                    return;
                }
                return;
            case 18:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.argB;
                final Activity activity = (Activity) this.argC;
                final String str5 = (String) this.argA;
                try {
                    // With null info no update is started, but the popup-view event below is still
                    // logged.
                    if (appUpdateInfo != null) {
                        // The served AppUpdateInfo keeps its flexible-update intent and its "used"
                        // flag package-private (zza, zzd, zzc); they are reached by reflection.
                        Method intentFor = AppUpdateInfo.class.getDeclaredMethod("zza", AppUpdateOptions.class);
                        Method isUsed = AppUpdateInfo.class.getDeclaredMethod("zzd");
                        Method markUsed = AppUpdateInfo.class.getDeclaredMethod("zzc");
                        intentFor.setAccessible(true);
                        isUsed.setAccessible(true);
                        markUsed.setAccessible(true);
                        // Asks for the intent of a FLEXIBLE update; a null result means no such
                        // update can be started from this info.
                        PendingIntent pendingIntent = (PendingIntent) intentFor.invoke(appUpdateInfo, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                        if (pendingIntent != null && !(Boolean) isUsed.invoke(appUpdateInfo)) {
                            // Marked used before launching so the same update intent is never
                            // started twice from this info.
                            markUsed.invoke(appUpdateInfo);
                            // Starts the update flow with request code 125, so its result comes
                            // back to this activity's onActivityResult under that code.
                            activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 125, null, 0, 0, 0, null);
                        }
                    }
                    // Logs update_popup_view with the version string from argA as app_version.
                    EventTracker eventTracker2 = AnalyticsManager.createEventBuilder(activity, "update_popup_view");
                    eventTracker2.addEvent(str5, "app_version");
                    eventTracker2.flushEvents();
                    return;
                } catch (Exception e3) {
                    ErrorReporter.report(new Exception("Exception while calling update popup. Check cause for details.", e3));
                    return;
                }
            case 19:
                PendingCallbacks pendingCallbacks = (PendingCallbacks) this.argA;
                final Handler handler2 = (Handler) this.argB;
                final Runnable runnable = (Runnable) this.argC;
                // Drops the recorded pending callbacks, then posts the runnable to the handler's
                // thread, where it runs later rather than inline.
                pendingCallbacks.pending.clear();
                handler2.post(runnable);
                return;
            case 20:
                // Reads the slots in the order argB, argC, argA, matching the id-20 constructor.
                BaseViewabilityManager.a((BaseViewabilityManager) this.argB, (Application) this.argC, (String) this.argA);
                return;
            case 21:
                BidMachine.b((BidTokenCallback) this.argA, (Context) this.argB, (AdPlacementConfig) this.argC);
                return;
            case 22:
                Bo.a((AdConfig.WebAssetCacheConfig) this.argA, (Bo) this.argB, (Context) this.argC);
                return;
            case 23:
                Ce.d.b((Ce) this.argA, (com.ironsource.qe) this.argB, (com.ironsource.d9) this.argC);
                return;
            case 24:
                Ce.d.c((Ce) this.argA, (Context) this.argB, (com.ironsource.oe) this.argC);
                return;
            case 25:
                Completable.c((Completable) this.argA, (Function1) this.argB, this.argC);
                return;
            case 26:
                ConfigCohort.c((ConfigCohort) this.argA, (AtomConsumer) this.argB, (Context) this.argC);
                return;
            case 27:
                ((BiConsumer) this.argB).accept((String) this.argA, this.argC);
                return;
            case 28:
                DatabaseManager.a((DatabaseManager) this.argA, (AccelerometerDBModel) this.argB, (AtomConsumer) this.argC);
                return;
            // Handles every id without its own case, so argA must then be a DatabaseManager or the
            // cast throws ClassCastException.
            default:
                DatabaseManager.O((DatabaseManager) this.argA, (GyroscopeDBModel) this.argB, (AtomConsumer) this.argC);
                return;
        }
    }
}
