/*
 * A Runnable that stores an int selector plus a target and an argument, and when run dispatches to
 * one of thirty branches, each casting both objects to the types it expects. Many branches only
 * forward to a static helper in another library. Others notify AdView listeners, decide whether
 * the app's process is in the foreground, maintain AdLoader2 state, check the AppLovin SDK key in
 * the manifest, or cache the system AudioManager and open a latch. The constructor only stores the
 * three values, so a selector that does not fit the supplied objects fails with ClassCastException
 * when run executes.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.device.iap.model.RequestId;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.ironsource.A9;
import com.ironsource.Aa;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.revenuecat.purchases.amazon.handler.ProductDataHandler;
import com.revenuecat.purchases.amazon.handler.UserDataHandler;
import com.unity3d.ironsourceads.interstitial.InterstitialAd;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;
import com.belrivia.atom.sdk.models.config.Configuration;
import com.belrivia.atom.sdk.network.AtomFileUploader;
import com.belrivia.atom.sdk.network.AtomUploadError;
import com.belrivia.atom.sdk.network.repository.AtomRepository;
import com.belrivia.atom.sdk.viewmodel.AtomLoggerViewModel;
import com.belrivia.atom.sdk.viewmodel.LogObserver;

import io.bidmachine.AdRequest;
import io.bidmachine.protobuf.RequestExtension;
import io.bidmachine.rendering.ad.view.AdView;

import java.util.Objects;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.ConditionVariable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DispatchTask2 implements Runnable {
	@Override
	public final void run() {
		switch (value) {
			case 0:
				ProductDataHandler.a((ProductDataHandler) target, (RequestId) argument);
				break;
			case 1:
				UserDataHandler.a((UserDataHandler) target, (RequestId) argument);
				break;
			case 2:
				A9.c((IronSourceError) target, (A9) argument);
				break;
			case 3:
				A9.b((InterstitialAd) target, (A9) argument);
				break;
			case 4:
				Aa.l((LevelPlayAdError) target, (Aa) argument);
				break;
			case 5:
				Aa.n((Aa) target, (LevelPlayBannerAdViewListener) argument);
				break;
			case 6:
				AdRequest.b((io.bidmachine.o) target, (RequestExtension.Builder) argument);
				break;
			case 7:
				final SdkState sdkState = (SdkState) target;
				final Runnable runnable = (Runnable) argument;
				// The runnable is handed to the initializer only while
				// PurchasesManager.isShowingAds() returns false; otherwise it is dropped and never
				// run.
				if (!PurchasesManager.isShowingAds()) {
					sdkState.initializer.runWhenInitialized(runnable);
				}
				break;
			case 8:
				final SdkState sdkState2 = (SdkState) target;
				final Activity activity = (Activity) argument;
				final Initializer initializer = sdkState2.initializer;
				// A missing initializer fails here, before runWithActivity is called.
				Objects.requireNonNull(initializer);
				sdkState2.runWithActivity(activity, new InitializerAction(initializer, 1));
				break;
			case 9:
				final AdView adView = (AdView) target;
				final AdViewEvent event = (AdViewEvent) argument;
				// The listener is read from adView.k when the task runs, not when it is created,
				// so a listener cleared in between gets no callback. Cases 10 and 11 follow the
				// same rule for errors and progress.
				final AdViewListener k = (AdViewListener) adView.k;
				if (k != null) {
					k.onAdViewEvent(adView, event);
				}
				break;
			case 10:
				final AdView adView2 = (AdView) target;
				final AdViewError error = (AdViewError) argument;
				final AdViewListener k2 = (AdViewListener) adView2.k;
				if (k2 != null) {
					k2.onAdViewError(adView2, error);
				}
				break;
			case 11:
				final AdView adView3 = (AdView) target;
				final AdViewProgress progress = (AdViewProgress) argument;
				final AdViewListener k3 = (AdViewListener) adView3.k;
				if (k3 != null) {
					k3.onAdViewProgress(adView3, progress);
				}
				break;
			case 12:
				// The platform AsyncTask's SerialExecutor is private: scheduleNext is reached by
				// reflection.
				final Object serialExecutor = target;
				final Runnable command = (Runnable) argument;
				// The finally block calls scheduleNext even when command throws, so the serial
				// queue still advances to its next task; the exception then propagates out of run.
				try {
					command.run();
					return;
				} finally {
					LibraryInternals.call(serialExecutor, "scheduleNext");
				}
			case 13:
				AppLovinAdServiceImpl.f((AppLovinAdLoadListener) target, (com.applovin.impl.sdk.ad.b) argument);
				break;
			case 14:
				AppLovinAdServiceImpl.e((AppLovinAdServiceImpl) target, (com.applovin.impl.p1) argument);
				break;
			case 15:
				AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
				break;
			case 16:
				AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) target, (Long) argument);
				break;
			case 17:
				final AppForegroundTracker appForegroundTracker = (AppForegroundTracker) target;
				final Application application = (Application) argument;
				// The ActivityManager and its process list can each be null, and either case
				// leaves foreground false.
				final ActivityManager activityManager = (ActivityManager) application.getSystemService("activity");
				final String packageName = application.getPackageName();
				boolean foreground = false;
				if (activityManager != null) {
					final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
					if (runningAppProcesses != null) {
						// Only the first process of this package decides the result
						for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
							if (runningAppProcessInfo.processName.startsWith(packageName)) {
								final int importance = runningAppProcessInfo.importance;
								// 100 and 200 are RunningAppProcessInfo.IMPORTANCE_FOREGROUND and
								// IMPORTANCE_VISIBLE. Any other importance is logged and counts as
								// background.
								if (importance == 100 || importance == 200) {
									foreground = true;
								} else {
									Logger3.log("i", "isAppOnForeground: Returning false for value: " + runningAppProcessInfo.importance);
								}
								break;
							}
						}
					}
				}
				// foreground also stays false when no process name starts with the package name.
				appForegroundTracker.foreground = foreground;
				appForegroundTracker.dispatchPendingTasks();
				break;
			case 18:
				final AdLoader2 adLoader2 = (AdLoader2) target;
				final String s = (String) argument;
				// The id is removed from both collections, so neither keeps an entry the other has
				// lost.
				adLoader2.cachedIds.remove(s);
				adLoader2.runnables.remove(s);
				break;
			case 19:
				final AdLoader2 adLoader3 = (AdLoader2) target;
				final MaxAd maxAd = (MaxAd) argument;
				final HashMap tempStore = adLoader3.tempStore;
				// Without a tempStore, a new NativeAdLoader is built on every call. With one, a
				// single loader is cached under "EQ_Native_InAppFeatures" and reused by later
				// calls.
				NativeAdLoader value = null;
				if (tempStore == null) {
					value = new NativeAdLoader(adLoader3);
				} else {
					final NativeAdLoader nativeAdLoader = (NativeAdLoader) tempStore.get("EQ_Native_InAppFeatures");
					if ((value = nativeAdLoader) == null) {
						value = new NativeAdLoader(adLoader3);
						tempStore.put("EQ_Native_InAppFeatures", value);
					}
				}
				value.onAdLoaded(maxAd);
				break;
			case 20:
				final AdLoader2 adLoader4 = (AdLoader2) target;
				final Application application2 = (Application) argument;
				final HashMap pendingRunnables = adLoader4.pendingRunnables;
				final PackageManager packageManager = application2.getPackageManager();
				try {
					// Flag 128 is PackageManager.GET_META_DATA, without which
					// applicationInfo.metaData is not filled in.
					final Bundle metaData = packageManager.getPackageInfo(application2.getPackageName(), 128).applicationInfo.metaData;
					// A missing metadata bundle and an empty key are treated the same. In debug
					// mode the problem goes to AppUtils.reportError, otherwise only to the error
					// log.
					if (metaData == null || TextUtils.isEmpty((CharSequence) metaData.getString("applovin.sdk.key", ""))) {
						if (adLoader4.debugEnabled) {
							AppUtils.reportError((Throwable) new IllegalStateException("Applovin SDK key is not defined in manifest. Use \"applovin.sdk.key\" to do so."));
						} else {
							Log.e("AppAdLoader", "Applovin SDK key is not defined in manifest. Use \"applovin.sdk.key\" to do so.");
						}
					}
				} catch (PackageManager.NameNotFoundException ex2) {
				}
				// These lookups run even when the package lookup threw NameNotFoundException,
				// because that exception is swallowed. Each result is stored under its ad class.
				pendingRunnables.put(MaxInterstitialAd.class, (Object) AdLoader2.findWeakReferenceField(MaxInterstitialAd.class));
				pendingRunnables.put(MaxRewardedAd.class, (Object) AdLoader2.findWeakReferenceField(MaxRewardedAd.class));
				break;
			case 21:
				final NativeAdLoader nativeAdLoader2 = (NativeAdLoader) target;
				final String s2 = (String) argument;
				nativeAdLoader2.addCallback(new AdUnitCallback(s2, 0));
				nativeAdLoader2.manager.getCallbacks(nativeAdLoader2.getAdId()).clear();
				break;
			case 22:
				ApsAdViewImpl.c((ApsAdViewImpl) target, (String) argument);
				break;
			case 23:
				AtomFileUploader.b((AtomFileUploader.UploadCallback) target, (AtomUploadError) argument);
				break;
			case 24:
				AtomLoggerViewModel.a((ArrayList) target, (ArrayList) argument);
				break;
			case 25:
				AtomLoggerViewModel.b((AtomLoggerViewModel) target, (LogObserver) argument);
				break;
			case 26:
				AtomRepository.h((AtomRepository.AtomStartupAPIListener) target, (Exception) argument);
				break;
			case 27:
				AtomRepository.e((AtomRepository.AtomRepositoryListener) target, (Configuration) argument);
				break;
			case 28:
				final Context context = (Context) target;
				final ConditionVariable completableLatch = (ConditionVariable) argument;
				// The manager is cached first, and then the latch completes, so waiters see it
				// already set. media3's AudioManagerCompat keeps it in a private field.
				LibraryInternals.set(AudioManagerCompat.class, "audioManager", (AudioManager) context.getSystemService("audio"));
				completableLatch.open();
				break;
			default:
				final ClockProvider clockProvider = (ClockProvider) target;
				// The empty synchronized block makes this thread wait until any other holder of
				// the argument's monitor releases it before the event is sent.
				synchronized ((t81) argument) {
				}
				final PlayerHolder holder = (PlayerHolder) clockProvider.delegate;
				final SessionCallback callback = (SessionCallback) holder.player.sessionCallback;
				// The event time is built from the callback's current state and sent with code
				// 1013.
				callback.send(callback.createEventTime((Payload) callback.state.current), 1013, new SessionEvent(7));
				break;
		}
	}

	/**
	 * Selects the branch in run, and with it the runtime types that target and argument must have.
	 */
	public final int value;
	public final Object target;
	public final Object argument;

	public DispatchTask2(final int value, final Object target, final Object argument) {
		this.value = value;
		this.target = target;
		this.argument = argument;
	}
}
