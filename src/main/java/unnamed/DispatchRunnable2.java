/*
 * Defers one task on a stored target object. The int kind chosen at construction decides which
 * task run() performs. Each case casts the target to the type that case expects, so a mismatched
 * pair fails with ClassCastException. Many cases just forward to one call on the target. Others
 * dispatch a navigation change, refresh a network-type-dependent bandwidth meter, send lifecycle
 * pause and stop events, settle a side sheet, release spherical-view surfaces, or persist a queue
 * to SharedPreferences. Any kind not matched by cases 0 to 28 reaches the default VAST view case.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.inmobi.media.V8;
import com.inmobi.media.Y5;
import com.ironsource.O9;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.smaato.sdk.ng.location.NextGenLocationManager;
import com.smaato.sdk.ng.network.NGSDKHttpClient;
import com.smaato.sdk.ng.network.PendingRequest;
import com.smaato.sdk.ng.views.NGSDKWebView;
import com.smaato.sdk.ng.views.endcard.NextGenEndCardView;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.unity3d.services.core.properties.SdkProperties;

import io.bidmachine.NetworkRegistry;
import io.bidmachine.NetworkRegistryCallback;
import io.bidmachine.iab.vast.activity.VastView;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.media3.ui.PlayerView;

import java.util.ArrayDeque;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;

public final class DispatchRunnable2 implements Runnable {
    // selects which task run() performs on the target
    public final int kind;
    /**
     * Object the selected task works on; its runtime type must match what the case for kind casts
     * it to.
     */
    public final Object target;

    public DispatchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Appends the separator after every value, so items a and b with separator "," give "a,b,".
     * The result is written under the queue's key with a synchronous commit. The items lock is
     * held throughout, so the deque is not changed by other holders of that lock while it is
     * iterated.
     */
    private final void persistJoinedValues() {
        PreferenceQueue queue = (PreferenceQueue) this.target;
        synchronized (queue.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
            String key = (String) queue.key;
            StringBuilder sb = new StringBuilder();
            for (String value : (ArrayDeque<String>) queue.items) {
                sb.append(value);
                sb.append((String) queue.separator);
            }
            editor.putString(key, sb.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                NGSDKHttpClient.b((PendingRequest) this.target);
                return;
            case 1:
                ((NGSDKWebView) this.target).destroy();
                return;
            case 2:
                // The listener is optional; with none set, the navigation change is dropped.
                IntentWrapper intentWrapper = (IntentWrapper) this.target;
                NavigationViewListener listener = (NavigationViewListener) intentWrapper.listener;
                if (listener != null) {
                    listener.onNavigationChanged((NavigationView) intentWrapper.firstView, (NavigationView) intentWrapper.secondView, true);
                    return;
                }
                return;
            case 3:
                NetworkRegistry.b((NetworkRegistryCallback) this.target);
                return;
            case 4:
                ((PendingNetworkCall) this.target).complete(true, null, new RequestFailure(new TimeoutException("NetworkRequest timeout reached")));
                return;
            case 5:
                NetworkTypeObserver observer = (NetworkTypeObserver) this.target;
                // Does nothing when the reference yields no listener.
                NetworkTypeListener typeListener = (NetworkTypeListener) observer.listenerRef.get();
                if (typeListener != null) {
                    int networkType = observer.monitor.getNetworkType();
                    TimeoutConfig timeoutConfig = typeListener.meter;
                    synchronized (timeoutConfig) {
                        int i = timeoutConfig.networkType;
                        // Continues only if no type is recorded yet (0) or resets are allowed, and
                        // also the type changed or no country is known. Example: recorded 0 and
                        // new type 2 continues; recorded 2 with resets off is skipped.
                        if ((i == 0 || timeoutConfig.resetOnNetworkChange) && (i != networkType || timeoutConfig.countryCode == null)) {
                            timeoutConfig.networkType = networkType;
                            // For types 1, 0 and 8 only the new type is recorded; the estimate and
                            // sample counters are left as they were.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (timeoutConfig.countryCode == null) {
                                    Context context = timeoutConfig.context;
                                    int level = DeviceInfo.apiLevel;
                                    String country;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    // Prefers the network country ISO from the telephony service
                                    // when it is available and non-empty. Otherwise it falls back
                                    // to the default locale's country. Either value is
                                    // upper-cased.
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = TextUtil.toUpperInvariant(networkCountryIso);
                                    } else {
                                        country = TextUtil.toUpperInvariant(Locale.getDefault().getCountry());
                                    }
                                    timeoutConfig.countryCode = country;
                                }
                                timeoutConfig.bitrateEstimate = timeoutConfig.getInitialBitrate(networkType);
                                // The clock is only null-checked here; the time itself comes from
                                // SystemClock.elapsedRealtime.
                                timeoutConfig.clock.getClass();
                                long now = SystemClock.elapsedRealtime();
                                // Reports before the counters reset, so the bytes counted under
                                // the old type are still included. Elapsed time is reported only
                                // while streamCount is above 0, otherwise 0, together with the new
                                // estimate.
                                timeoutConfig.reportBandwidth(timeoutConfig.streamCount > 0 ? (int) (now - timeoutConfig.sampleStartTime) : 0, timeoutConfig.sampleBytes, timeoutConfig.bitrateEstimate);
                                // Restarts the sample window at now and clears the byte and time
                                // totals, so later samples cover only the new network type.
                                timeoutConfig.sampleStartTime = now;
                                timeoutConfig.sampleBytes = 0L;
                                timeoutConfig.totalBytes = 0L;
                                timeoutConfig.totalElapsed = 0L;
                                // Empties the percentile state so samples from the old network no
                                // longer count toward its result.
                                SlidingPercentile percentile = timeoutConfig.slidingPercentile;
                                percentile.samples.clear();
                                percentile.currentSortOrder = -1;
                                percentile.nextSampleIndex = 0;
                                percentile.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 6:
                NextGenEndCardView.e((NextGenEndCardView) this.target);
                return;
            case 7:
                EndCardDrawListener drawListener = (EndCardDrawListener) this.target;
                View view = NextGenEndCardView.f(drawListener.host.endCard);
                if (view != null) {
                    view.getViewTreeObserver().removeOnDrawListener(drawListener);
                    return;
                }
                return;
            case 8:
                ((NextGenLocationManager) this.target).stopLocationUpdates();
                return;
            case 9:
                O9.c((InitListener) this.target);
                return;
            case 10: {
                PlayerControlView controlView = (PlayerControlView) this.target;
                float[] speeds = PlayerControlView.A0;
                controlView.o();
                return;
            }
            case 11: {
                androidx.media3.ui.PlayerControlView controlView = (androidx.media3.ui.PlayerControlView) this.target;
                float[] speeds = androidx.media3.ui.PlayerControlView.B0;
                controlView.o();
                return;
            }
            case 12:
                ((PlayerView) this.target).invalidate();
                return;
            case 13:
                ((androidx.media3.ui.PlayerView) this.target).invalidate();
                return;
            case 14:
                // With no resumed activities, pause is marked and ON_PAUSE is dispatched first.
                // ON_STOP then follows only when nothing is started and a pause was sent, now or
                // earlier. Example: resumed 0 and started 0 gives ON_PAUSE, then ON_STOP.
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                LifecycleRegistry lifecycleRegistry = tracker.registry;
                int resumed = tracker.resumedCount;
                if (resumed == 0) {
                    tracker.pauseSent = true;
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            case 15:
                ((ScheduledRefresh) this.target).refresh();
                return;
            case 16:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                return;
            case 17:
                SdkProperties.e((InitializationListener) this.target);
                return;
            case 18:
                persistJoinedValues();
                return;
            case 19:
                ShowOperationState.a((ShowOperationState) this.target);
                return;
            case 20:
                SheetSettleTask sheetSettleTask = (SheetSettleTask) this.target;
                // Clears the task's pending flag before deciding whether to run again.
                sheetSettleTask.pending = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetSettleTask.behavior;
                DragHelper dragHelper = sideSheetBehavior.j;
                // Once the drag helper is absent or reports no further settling, w is called with
                // the target state, but only if the behaviour's i field is 2. While settling
                // continues, the task calls continueSettling again with the same state.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.i == 2) {
                        sideSheetBehavior.w(sheetSettleTask.targetState);
                        return;
                    }
                    return;
                }
                sheetSettleTask.continueSettling(sheetSettleTask.targetState);
                return;
            case 21:
                SimulatedStoreBillingWrapper.a((SimulatedStoreBillingWrapper) this.target);
                return;
            case 22: {
                SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView) this.target;
                // Every listener's player has its video output cleared before the texture and
                // surface are released, so no player still holds the surface when it is freed.
                // Both fields are nulled afterwards, so a repeated run releases nothing twice.
                Surface surface = surfaceView.surface;
                if (surface != null) {
                    for (VideoSurfaceHandler handler : (CopyOnWriteArrayList<VideoSurfaceHandler>) surfaceView.videoSurfaceListeners) {
                        handler.player.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            }
            case 23: {
                // Same teardown as case 22, for the other spherical view type and its listener
                // type.
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView surfaceView = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                Surface surface = surfaceView.surface;
                if (surface != null) {
                    for (VideoSurfaceCallback callback : (CopyOnWriteArrayList<VideoSurfaceCallback>) surfaceView.videoSurfaceListeners) {
                        PlayerImpl player = callback.player;
                        int count = PlayerImpl.counter;
                        player.setVideoOutput(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceView.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                surfaceView.surfaceTexture = null;
                surfaceView.surface = null;
                return;
            }
            case 24:
                ((DeferredTask) this.target).execute();
                return;
            case 25:
                StyleCpt.g((StyleCpt) this.target);
                return;
            case 26:
                ((TextInputLayout) this.target).e.requestLayout();
                return;
            case 27:
                UnityAdsImplementation.b((InternalLoadListener) this.target);
                return;
            case 28:
                V8.a((Y5) this.target);
                return;
            default:
                // Calls t() only if a view is held. The reference is cleared in every case, so the
                // holder keeps no view after this runs.
                VastViewHolder holder = (VastViewHolder) this.target;
                VastView vastView = holder.vastView;
                if (vastView != null) {
                    vastView.t();
                }
                holder.vastView = null;
                return;
        }
    }
}
