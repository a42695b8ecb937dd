/*
 * A single Runnable that carries one of many preset jobs, chosen by dispatchId, along with three
 * untyped slots: receiver, payload and callback. The constructors only store values. run casts the
 * slots to the types the chosen case expects, so a caller must pair an id with matching objects or
 * run throws ClassCastException. The jobs cover Atom SDK database work, Retrofit callback
 * delivery, fragment effect completion, ad SDK load and show hand-offs, and media3 analytics
 * forwarding. Several cases reach into library objects by reflection through LibraryInternals.
 * Cases 1 and 2 repost their DispatchTask on a Handler after doing their work.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxError;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.iab.omid.library.amazon.adsession.AdSession;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.inmobi.media.G3;
import com.inmobi.media.Ha;
import com.inmobi.media.Uo;
import com.ironsource.De;
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.belrivia.atom.sdk.AtomLogger;
import com.belrivia.atom.sdk.database.DatabaseManager;
import com.belrivia.atom.sdk.models.FlushTable;
import com.belrivia.atom.sdk.models.config.FeatureVector;
import com.google.common.collect.ImmutableList;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

import androidx.emoji2.text.EmojiCompat;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import com.google.firebase.messaging.EnhancedIntentService;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.functions.Function1;

public final class DispatchRunnable5 implements Runnable {
	/**
	 * Third slot. Its real type depends on dispatchId, for example a Runnable, Handler,
	 * ThreadPoolExecutor, TaskCompletionSource or MediaLoadData.
	 */
	public final Object callback;
	/**
	 * Selects the case in run. Any value other than 0 to 28 falls through to the default
	 * upstream-discarded job.
	 */
	public final int dispatchId;
	public final Object payload;
	public final Object receiver;

	/**
	 * Stores the slots without any checks. A wrong type only shows up as a cast failure when run
	 * executes the matching case.
	 */
	public DispatchRunnable5(int id, Object receiver, Object payload, Object callback) {
		this.dispatchId = id;
		this.receiver = receiver;
		this.payload = payload;
		this.callback = callback;
	}

	/**
	 * Case 2. It holds the object returned by DatabaseManager.V() as a lock. If the object from S
	 * reports open, it begins a transaction on it and passes the feature vector's statement to T.
	 * After that it always reposts the task.
	 */
	private final void executeFeatureVector() {
		DispatchTask task = (DispatchTask) this.receiver;
		FeatureVector featureVector = (FeatureVector) this.payload;
		Handler handler = (Handler) this.callback;
		Object lock = DatabaseManager.V();
		synchronized (lock) {
			if (DatabaseManager.S((DatabaseManager) task.third).isOpen()) {
				try {
					DatabaseManager.S((DatabaseManager) task.third).beginTransaction();
					DatabaseManager.T((DatabaseManager) task.third, featureVector.statement());
					AtomLogger.infoLog("DatabaseManager", "Feature vector SQL: " + featureVector.name() + " executed");
				} catch (Exception ex) {
					AtomLogger.errorLog("DatabaseManager", "Error ending periodic query with begin transaction. Error: " + ex.getMessage());
				}
			}


		}

		// The repost is outside the lock and runs whether or not the database was open. A cycle
		// rate of 30 seconds posts the task again after 30000 ms.
		handler.postDelayed(task, featureVector.cyclicCalculationRateInSeconds() * 1000L);
	}

	/**
	 * Case 8. It calls the holder's non-public doLoad reflectively, passing the loader callback
	 * and the executor.
	 */
	private final void initEmojiCompat() {
		Object holder = this.receiver;
		EmojiCompat.MetadataRepoLoaderCallback loadCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.payload;
		ThreadPoolExecutor executor = (ThreadPoolExecutor) this.callback;

		try {
			// EmojiCompatInitializer.BackgroundDefaultLoader's own doLoad (package-private in emoji2): it
			// finds the font provider config, sets the executor under the loader's lock and loads; a
			// missing provider or any other error calls onFailed and shuts the executor down.
			java.lang.reflect.Method doLoad = holder.getClass().getDeclaredMethod("doLoad", EmojiCompat.MetadataRepoLoaderCallback.class, ThreadPoolExecutor.class);
			doLoad.setAccessible(true);
			doLoad.invoke(holder, loadCallback, executor);
		} catch (ReflectiveOperationException ex) {
			loadCallback.onFailed(ex);
			executor.shutdown();
		}

	}

	/**
	 * Case 12. It runs the load task first, then removes the task's key from the map held for this
	 * format, while holding the queue lock. The key is read after run returns, so it is whatever
	 * value run leaves behind.
	 */
	private final void removeCachedRequest() {
		PendingAdQueue queue = (PendingAdQueue) this.receiver;
		LoadTask loadTask = (LoadTask) this.payload;
		AdsFormat format = (AdsFormat) this.callback;
		loadTask.run();
		String key = (String) loadTask.key;
		synchronized (queue.lock) {
			Map map = (Map) queue.requests.get(format);
			// A format with no map yet is skipped, and removing a key that is absent changes
			// nothing.
			if (map != null) {
				map.remove(key);
			}

		}
	}

	@Override
	public final void run() {
		// The dispatch id selects which task this runnable performs.
		switch (this.dispatchId) {
			case 0:
				DatabaseManager.K((DatabaseManager) this.receiver, (String) this.payload, (Runnable) this.callback);
				return;
			// It holds the lock returned by DatabaseManager.W() and passes the manager, the result
			// of S and a DispatchingCallback with id 21 (wrapping the task and flush table) to U.
			// After the lock is released it reposts the task.
			case 1: {
				DispatchTask task = (DispatchTask) this.receiver;
				FlushTable flushTable = (FlushTable) this.payload;
				Handler handler = (Handler) this.callback;
				Object lock = DatabaseManager.W();
				synchronized (lock) {
					DatabaseManager manager = (DatabaseManager) task.third;
					DatabaseManager.U(manager, DatabaseManager.S(manager), new DispatchingCallback(21, task, flushTable));
				}

				// A refreshRateLaterSeconds of 60 reposts the task after 60000 ms.
				handler.postDelayed(task, flushTable.refreshRateLaterSeconds() * 1000L);
				return;
			}
			case 2:
				executeFeatureVector();
				return;
			case 3:
				De.a.b((com.ironsource.ue) this.receiver, (com.ironsource.qe) this.payload, (com.ironsource.d9) this.callback);
				return;
			case 4: {
				// Retrofit's ExecutorCallbackCall callback; this$0 is the call it wraps.
				Object state = this.receiver;
				retrofit2.Callback httpCallback = (retrofit2.Callback) this.payload;
				retrofit2.Response response = (retrofit2.Response) this.callback;
				retrofit2.Call call = (retrofit2.Call) LibraryInternals.get(state, "this$0");
				// A canceled delegate call gets an IOException instead of the response, even if a
				// response is present.
				if (call.isCanceled()) {
					httpCallback.onFailure(call, new IOException("Canceled"));
				} else {
					httpCallback.onResponse(call, response);
				}

				return;
			}
			// This is the failure path of the same Retrofit wrapper as case 4. The stored
			// Throwable goes to onFailure together with the wrapped call, and there is no cancel
			// check here.
			case 5: {
				Object state = this.receiver;
				retrofit2.Callback httpCallback = (retrofit2.Callback) this.payload;
				Throwable error = (Throwable) this.callback;
				httpCallback.onFailure((retrofit2.Call) LibraryInternals.get(state, "this$0"), error);
				return;
			}
			// The view transition on the container is ended first, so the view leaves the
			// container's transitioning state before the effect is marked complete.
			case 6: {
				ViewGroup container = (ViewGroup) this.receiver;
				View view = (View) this.payload;
				SpecialEffectsController.Effect operation = (SpecialEffectsController.Effect) this.callback;
				container.endViewTransition(view);
				// The animation effect's own getAnimationInfo (on a package-private class) gives the
				// operation, which completes this effect.
				try {
					java.lang.reflect.Method animationInfo = operation.getClass().getMethod("getAnimationInfo");
					animationInfo.setAccessible(true);
					((DefaultSpecialEffectsController.SpecialEffectsInfo) animationInfo.invoke(operation)).getOperation().completeEffect(operation);
				} catch (ReflectiveOperationException ex) {
					// A reflection failure becomes an unchecked IllegalStateException thrown out
					// of run. In that case completeEffect is not called.
					throw new IllegalStateException(ex);
				}
				return;
			}
			// Adds the view as a friendly obstruction to the holder's OMID ad session. A null
			// session and a RuntimeException from the session are each logged with their own
			// message, and nothing is rethrown.
			case 7: {
				com.amazon.device.ads.f holder = (com.amazon.device.ads.f) this.receiver;
				View container = (View) this.payload;
				FriendlyObstructionPurpose purpose = (FriendlyObstructionPurpose) this.callback;
				AdSession session = holder.a;
				if (session == null) {
					Logger.log(1, 2, "OMIDSDK Failed to create ad session on add Friendly Obstruction", null);
				} else {
					try {
						session.addFriendlyObstruction(container, purpose, null);
					} catch (RuntimeException ex) {
						Logger.log(1, 1, "OMIDSDK Failed to add friendly obstruction", null);
					}
				}

				return;
			}
			case 8:
				initEmojiCompat();
				return;
			// The finally block completes the TaskCompletionSource with null even when
			// handleIntent throws, so anything waiting on its task is released. The exception
			// itself still propagates out of run.
			case 9: {
				EnhancedIntentService intentHandler = (EnhancedIntentService) this.receiver;
				Intent intent = (Intent) this.payload;
				TaskCompletionSource completion = (TaskCompletionSource) this.callback;

				try {
					intentHandler.handleIntent(intent);
				} finally {
					completion.setResult(null);
				}

				return;
			}
			// Forwards the request and logger to the source's DispatchHolder only when one is set.
			// With a null holder the event is dropped silently.
			case 10: {
				AdEventSource source = (AdEventSource) this.receiver;
				AdRequest2 request = (AdRequest2) this.payload;
				Logger4 logger = (Logger4) this.callback;
				DispatchHolder dispatchHolder = source.holder;
				if (dispatchHolder != null) {
					dispatchHolder.dispatch(source, request, logger);
				}

				return;
			}
			case 11:
				G3.a((G3) this.receiver, (ViewGroup) this.payload, (Uo) this.callback);
				return;
			case 12:
				removeCachedRequest();
				return;
			case 13:
				GoogleDeviceIdentifiersFetcher.a((GoogleDeviceIdentifiersFetcher) this.receiver, (Application) this.payload, (Function1) this.callback);
				return;
			case 14:
				Ha.a((com.inmobi.media.xi) this.receiver, (Ha) this.callback, (String) this.payload);
				return;
			// context.getClass() throws NullPointerException on a null context before any work
			// starts. The text is normalized, a loader is created for the context and the
			// normalized text, and that loader is registered with the request.
			case 15: {
				Context context = (Context) this.receiver;
				String text = (String) this.payload;
				ContextRequest request = (ContextRequest) this.callback;
				context.getClass();
				String normalized = StringNormalizer.normalize(text);
				AdLoaderLock registryLock = AdLoaderRegistry.lock;
				AdLoaderRegistry.register(AdLoaderRegistry.create(context, normalized), request);
				return;
			}
			// Sets the loader's state to 2 before load. Any Throwable from load is logged and
			// reported to the listener as a load failure for this loader, so run itself doesn't
			// throw.
			case 16: {
				InternalAdLoader loader = (InternalAdLoader) this.receiver;
				Context context = (Context) this.payload;
				InternalAdListener listener = (InternalAdListener) this.callback;

				try {
					loader.state = 2;
					loader.load(context, listener);
				} catch (Throwable ex) {
					ErrorLogger.log(ex);
					listener.onLoadFailed(loader, AdErrorCode.fromThrowable("Exception loading InternalAd object", ex));
				}

				return;
			}
			// Sets state 4, then shows. On any Throwable the error goes to processShowFail. To
			// reach it, the callback is cast to AdShowWrapper and its target to
			// ElementaryStreamReader, so other types would throw ClassCastException inside the
			// catch.
			case 17: {
				InternalAdShower shower = (InternalAdShower) this.receiver;
				Activity activity = (Activity) this.payload;
				AdShowCallback adShowCallback = (AdShowCallback) this.callback;
				shower.getClass();

				try {
					shower.state = 4;
					shower.show(activity, adShowCallback);
				} catch (Throwable ex) {
					ErrorLogger.log(ex);
					AdErrorCode error = AdErrorCode.fromThrowable("Exception showing InternalAd object", ex);
					Object target = ((AdShowWrapper) adShowCallback).target;
					((AdProcessCallback) ((ElementaryStreamReader) target).processCallback).processShowFail(error);
				}

				return;
			}
			// Sets state 2, then loads. On any Throwable the error is logged and the listener's
			// countDownLatch is called, instead of a failure callback.
			case 18: {
				InternalGamLoader gamLoader = (InternalGamLoader) this.receiver;
				Context context = (Context) this.payload;
				InternalGamListener holder = (InternalGamListener) this.callback;

				try {
					gamLoader.state = 2;
					gamLoader.load(context, holder);
				} catch (Throwable ex) {
					ErrorLogger.log(ex);
					AdErrorCode.fromThrowable("Exception loading InternalGAM object", ex);
					holder.countDownLatch();
				}

				return;
			}
			// Same pattern as case 17 for the GAM shower. The show failure reaches processShowFail
			// through GamShowWrapper's target.
			case 19: {
				InternalGamShower gamShower = (InternalGamShower) this.receiver;
				Activity activity = (Activity) this.payload;
				GamShowCallback gamShowCallback = (GamShowCallback) this.callback;

				try {
					gamShower.state = 4;
					gamShower.show(activity, gamShowCallback);
				} catch (Throwable ex) {
					ErrorLogger.log(ex);
					AdErrorCode error = AdErrorCode.fromThrowable("Exception showing InternalGAM object", ex);
					Object target = ((GamShowWrapper) gamShowCallback).target;
					((AdProcessCallback) ((ElementaryStreamReader) target).processCallback).processShowFail(error);
				}

				return;
			}
			case 20:
				LoadOperationState.b((LoadOperationState) this.receiver, (UnityAds.UnityAdsLoadError) this.callback, (String) this.payload);
				return;
			case 21:
				MaxAdViewImpl.b((MaxAdViewImpl) this.receiver, (com.applovin.impl.mediation.ads.a_2.a) this.payload, (com.applovin.impl.mediation.d.b) this.callback);
				return;
			case 22:
				MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) this.receiver, (String) this.payload, (MaxError) this.callback);
				return;
			case 23: {
				// media3 MediaPeriodQueue's queue update: its own analyticsCollector (private) takes the
				// built queue and the reading period.
				AnalyticsCollector collector = (AnalyticsCollector) LibraryInternals.get(this.receiver, "analyticsCollector");
				ImmutableList.Builder response = (ImmutableList.Builder) this.payload;
				MediaSource.MediaPeriodId item = (MediaSource.MediaPeriodId) this.callback;
				collector.updateMediaPeriodQueueInfo(response.build(), item);
				return;
			}
			case 24: {
				// The same media3 queue update as case 23, from the V2 copy of the player.
				AnalyticsCollector collector = (AnalyticsCollector) LibraryInternals.get(this.receiver, "analyticsCollector");
				ImmutableList.Builder response = (ImmutableList.Builder) this.payload;
				MediaSource.MediaPeriodId item = (MediaSource.MediaPeriodId) this.callback;
				collector.updateMediaPeriodQueueInfo(response.build(), item);
				return;
			}
			case 25: {
				// The same media3 queue update again, from the V3 copy.
				AnalyticsCollector collector = (AnalyticsCollector) LibraryInternals.get(this.receiver, "analyticsCollector");
				ImmutableList.Builder response = (ImmutableList.Builder) this.payload;
				MediaSource.MediaPeriodId settings = (MediaSource.MediaPeriodId) this.callback;
				collector.updateMediaPeriodQueueInfo(response.build(), settings);
				return;
			}
			// Delivers an upstream-discarded event to the one listener passed in, using the
			// dispatcher's window index and media period id.
			case 26: {
				MediaSourceEventListener.EventDispatcher task = (MediaSourceEventListener.EventDispatcher) this.receiver;
				MediaSourceEventListener target = (MediaSourceEventListener) this.payload;
				MediaLoadData completionCallback = (MediaLoadData) this.callback;
				target.onUpstreamDiscarded(task.windowIndex, task.mediaPeriodId, completionCallback);
				return;
			}
			// Same as case 26, but it delivers a downstream format change.
			case 27: {
				MediaSourceEventListener.EventDispatcher task = (MediaSourceEventListener.EventDispatcher) this.receiver;
				MediaSourceEventListener target = (MediaSourceEventListener) this.payload;
				MediaLoadData completionCallback = (MediaLoadData) this.callback;
				target.onDownstreamFormatChanged(task.windowIndex, task.mediaPeriodId, completionCallback);
				return;
			}
			case 28: {
				// media3 MediaSourceList.ForwardingEventListener: this$0 is the list, whose eventListener
				// (private) is the analytics collector.
				Object holder = this.receiver;
				Pair pair = (Pair) this.payload;
				MediaLoadData callbackV2 = (MediaLoadData) this.callback;
				((AnalyticsCollector) LibraryInternals.get(LibraryInternals.get(holder, "this$0"), "eventListener")).onDownstreamFormatChanged((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, callbackV2);
				return;
			}
			// Every id outside 0 to 28 lands here. It is the upstream-discarded counterpart of
			// case 28. pair.first is unboxed, so it must be a non-null Integer.
			default: {
				Object tracker = this.receiver;
				Pair pair = (Pair) this.payload;
				MediaLoadData completionCallback = (MediaLoadData) this.callback;
				((AnalyticsCollector) LibraryInternals.get(LibraryInternals.get(tracker, "this$0"), "eventListener")).onUpstreamDiscarded((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, completionCallback);
			}
		}
	}

	/**
	 * Matches the other constructor except that the payload is typed as a String and the last two
	 * arguments come in callback, payload order. It suits cases whose payload is a String, such as
	 * 14, 20 and 22.
	 */
	public DispatchRunnable5(int id, Object receiver, Object callback, String payload) {
		this.dispatchId = id;
		this.receiver = receiver;
		this.callback = callback;
		this.payload = payload;
	}
}
