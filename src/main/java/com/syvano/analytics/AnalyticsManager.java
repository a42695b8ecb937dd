/*
 * Keeps one shared analytics instance that sends events to Firebase, Flurry and Facebook, but only
 * once isReady passes: the prominent disclosure has been agreed, the module is configured, the
 * SDK-active flag is set and the THIRD_PARTY_OPEN preference allows it. Each backend is also
 * checked on its own through componentQueues and AnalyticsComponentGuard. Events that no backend
 * reports, and tasks that arrive before readiness, go into pendingTasks, a queue trimmed to 100
 * runnables. A reported event is also recorded in loggedEvents and in Atom's store.
 */
package com.syvano.analytics;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrivia.atom.sdk.Atom;
import com.belrivia.atom.sdk.models.config.EventBuilder;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

import unnamed.ListenerUtils;
import unnamed.EventRecord;
import unnamed.EventParam;
import unnamed.ApplicationHost;
import unnamed.JsonHolder;
import unnamed.AppUtils;
import unnamed.ErrorReporter;
import unnamed.ListOrderer;
import unnamed.RetryTask;
import unnamed.Logger3;
import unnamed.BoundedList;
import unnamed.TextJoiner;
import unnamed.LruCache;
import unnamed.StringUtils2;
import unnamed.EventTracker;

public final class AnalyticsManager {
	/**
	 * Every static method reads and writes the fields of this single instance.
	 */
	public static final AnalyticsManager INSTANCE = new AnalyticsManager();
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
	/**
	 * Runnables waiting for readiness; queueTask keeps each action at most once and trims the
	 * queue to 100 entries.
	 */
	final LruCache pendingTasks = new LruCache(100);
	private final Map<String, List<EventTracker>> eventBuffers = StringUtils2.createMap();
	/**
	 * Set only by setThirdPartySdksActive; while false, isThirdPartyOpen and therefore isReady
	 * return false.
	 */
	final AtomicBoolean thirdPartySdksActive = new AtomicBoolean(false);
	private final List<EventRecord> loggedEvents = Collections.synchronizedList(new BoundedList(100));
	private final ArrayList<Object> listeners = new ArrayList<>(0);
	private final ArrayList<Runnable> callbacks = new ArrayList<>(0);
	/**
	 * The keys are the registered components: isComponentEnabled returns false and
	 * setComponentState does nothing for a type that is not a key. The values hold runnables that
	 * failed in setComponentState.
	 */
	final HashMap<AnalyticsComponentType, LruCache> componentQueues = new HashMap<>();
	/**
	 * The last state applied per type; a missing entry means none was applied yet, so the first
	 * setComponentState call always runs its code.
	 */
	private final Map<AnalyticsComponentType, Boolean> componentStates = StringUtils2.createMap();
	private final Map<AnalyticsComponentType, Boolean> componentFlags = StringUtils2.createMap();
	public Application application;
	String label = "";
	/**
	 * Sticky: isReady ORs the disclosure result into it, so once true it stays true.
	 */
	private boolean initialized = false;
	public boolean pendingFlush = false;
	public volatile String identifier = null;
	public volatile String eventPrefix = "";
	private volatile boolean prefixEnabled = true;
	private final Object loggingLock = new Object();
	public final Object queueLock = new Object();
	public final Object stateLock = new Object();
	public boolean configured = false;
	public boolean applicationAttached = false;
	public final Object initLock = new Object();
	public boolean initializing = false;
	public boolean trackingLabelEnabled = false;

	/**
	 * Splits the "referrer" extra on "&" and each pair at its first "=", URL-decoding both sides
	 * as UTF-8; "a=1&b=x%20y" gives {a=1, b=x y} in input order. A pair without "=" makes
	 * substring throw, which is caught, so the pairs before it are kept and the rest are dropped.
	 */
	public static LinkedHashMap<String, String> parseReferrerParams(Intent referrerIntent) {
		String referrer = referrerIntent == null ? "" : referrerIntent.getStringExtra("referrer");

		LinkedHashMap<String, String> referrerExtras = new LinkedHashMap<>();
		if (TextUtils.isEmpty(referrer)) return referrerExtras;

		try {
			for (String pair : referrer.split("&")) {
				int idx = pair.indexOf("=");
				String key = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
				String value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8");
				referrerExtras.put(key, value);
			}
		} catch (Exception ignored) {}

		return referrerExtras;
	}

	@NonNull
	public static String prefixEventName(@Nullable String eventName) {
		// With prefixing off, one leading prefix is removed: prefix "app_" turns "app_open" into
		// "open". With it on, "open" becomes "app_open" and "app_open" is left as is. An empty
		// prefix matches every name, so names pass through unchanged.
		if (!INSTANCE.prefixEnabled)
			return eventName.startsWith(INSTANCE.eventPrefix) ? eventName.replaceFirst(INSTANCE.eventPrefix, "") : eventName;
		if (eventName == null) return "";
		return eventName.startsWith(INSTANCE.eventPrefix) ? eventName
				: TextJoiner.join(new StringBuilder(), INSTANCE.eventPrefix, eventName);
	}

	public static void runOrQueue(Application application, Runnable action) {
		if (isReady(application)) {
			action.run();
		} else {
			queueTask(action);
			Logger3.info("AppAnalytics", "Added a custom task to initialize queue.");
		}
	}

	public static void queueTask(Runnable action) {
		// Equal entries are removed before offer, so re-queuing an action does not duplicate it;
		// poll then trims the queue to 100 entries, all under the queue's own lock.
		synchronized (INSTANCE.pendingTasks) {
			while (INSTANCE.pendingTasks.remove(action)) ;
			INSTANCE.pendingTasks.offer(action);
			while (INSTANCE.pendingTasks.size() > 100)
				INSTANCE.pendingTasks.poll();
		}
	}

	public static void setComponentState(@NonNull AnalyticsComponentType type, boolean enabled, Runnable codeWhenReady) {
		// Sets the component state once it is initialized. If it already was in the same state, do not execute any code.
		// If an error occurred, this will queue the runnable for next time it is initialized.
		if (!INSTANCE.componentQueues.containsKey(type)) return;
		Map<AnalyticsComponentType, Boolean> stateMap = INSTANCE.componentStates;
		// Runs when no state is stored or the target differs from it: stored true with target
		// false runs, stored true with target true is skipped.
		if (stateMap.get(type) == null || enabled != ((Boolean) AppUtils.getOrDefault(stateMap, type, Boolean.FALSE))) {
			try {
				Logger3.info("AppAnalytics", "Changing state for component type: " + type + ", target state: " + enabled);
				codeWhenReady.run();
				// The state is stored only after the code succeeds, so a failed attempt leaves the
				// old state and the next call tries again.
				stateMap.put(type, enabled);
			} catch (Exception generalError) {
				// Failed to run any code on the component.
				Log.d(Logger3.tag("AppAnalytics"), "Failed to execute code for analytics type: " + type + ", adding to init queue.", generalError);
				HashMap<AnalyticsComponentType, LruCache> queues = INSTANCE.componentQueues;
				LruCache queue;
				if (queues == null) {
					queue = new LruCache(10);
				} else {
					// The key was checked at the top, but its value can be null; a queue of 10 is
					// then created and stored for this type.
					queue = queues.get(type);
					if (queue == null) {
						queue = new LruCache(10);
						queues.put(type, queue);
					}
				}
				queue.offer(codeWhenReady);
			}
		}
	}

	@NonNull
	public static Bundle buildBundle(@NonNull String eventKey, List<EventParam> events) {
		Bundle bundle = new Bundle();

		for (EventParam eventParam : events) {
			if (eventParam.getKey() == null || eventParam.getValue() == null) {
				ErrorReporter.report(new NullPointerException("One of the event key-value pairs is null, eventKey: ".concat(eventKey)));
				continue;
			}

			if (eventParam.getValue() instanceof String) {
				bundle.putString(eventParam.getKey(), (String) eventParam.getValue());
			} else if (eventParam.getValue() instanceof Integer) {
				bundle.putInt(eventParam.getKey(), (Integer) eventParam.getValue());
			} else if (eventParam.getValue() instanceof Boolean) {
				bundle.putInt(eventParam.getKey(), (Boolean) eventParam.getValue() ? 1 : 0);
			} else if (eventParam.getValue() instanceof Double) {
				bundle.putDouble(eventParam.getKey(), (Double) eventParam.getValue());
			} else if (eventParam.getValue() instanceof Float) {
				bundle.putFloat(eventParam.getKey(), (Float) eventParam.getValue());
			} else {
				bundle.putString(eventParam.getKey(), eventParam.getValue().toString());
			}
		}

		return bundle;
	}

	public static EventTracker createEventBuilder(@Nullable Context context, @Nullable String eventKey) {
		// A null key becomes "", and spaces become underscores, so "screen view" becomes
		// "screen_view".
		eventKey = eventKey == null ? "" : eventKey.replace(" ", "_");
		return new EventTracker(context, eventKey, false);
	}

	public static boolean isComponentEnabled(@Nullable Context context, @NonNull AnalyticsComponentType component) {
		// First we check if the component is allowed to be executed.
		return (context != null && INSTANCE.componentQueues.containsKey(component) && AnalyticsComponentGuard.isComponentAllowed(context, component));
	}

	public static boolean isConfigured() {
		// Configured means either an attached, non-null application or a non-empty event prefix.
		return (INSTANCE.applicationAttached && INSTANCE.application != null) ||
				(INSTANCE.eventPrefix != null && !INSTANCE.eventPrefix.isEmpty());
	}

	public static boolean isThirdPartyOpen() {
		// Before the preference is read, three checks must pass: the module is configured, the SDK
		// flag is active and an application is set.
		if (!isConfigured() || !INSTANCE.thirdPartySdksActive.get() || INSTANCE.application == null)
			return false;

		ApplicationHost serviceLocator = (ApplicationHost) AppUtils.findInstance(INSTANCE.application, ApplicationHost.class);
		// Counts as open when no ApplicationHost is found or the preference was never written.
		return serviceLocator == null || ((HyperAudio) serviceLocator).getSettings().preferences.getBoolean("THIRD_PARTY_OPEN", true);
	}

	public static void setThirdPartySdksActive(@Nullable Application application, boolean isActive) {
		// Does nothing when unconfigured, or when the flag already has the requested value.
		if (!isConfigured() || INSTANCE.thirdPartySdksActive.get() == isActive) return;

		// Turning the SDKs on while tasks are waiting marks pendingFlush.
		if (isActive && !INSTANCE.pendingTasks.isEmpty()) {
			INSTANCE.pendingFlush = true;
		}

		PreferenceManager.getDefaultSharedPreferences(application).edit()
				.putBoolean("com.sampleapps.analyticsmodule.THIRD_PARTY_SDKS_ACTIVE", isActive)
				.apply();
		// The flag is persisted and set before the task is handed to AppUtils.run, so
		// isThirdPartyOpen already sees the new value by then.
		INSTANCE.thirdPartySdksActive.set(isActive);
		AppUtils.run(new ThirdPartyStateTask(isActive, application), false);
	}

	public static void logEvent(@NonNull WeakReference<Context> contextRef, @NonNull final String eventKey, List<EventParam> events) {
		boolean wasEventReported = false;

		synchronized (INSTANCE.loggingLock) {
			// An event logged before readiness, or with an empty key, returns here and is dropped
			// rather than queued.
			if (!isReady(contextRef.get())) {
				if (AppUtils.instance.debugMode)
					Logger3.v("AppAnalytics", "Third party SDKs are not enabled, skipping logging event: ".concat(eventKey));
				return;
			}

			if (TextUtils.isEmpty(eventKey)) {
				Logger3.v("AppAnalytics", "Skipping logging empty event.");
				return;
			}

			// Only the Firebase and Facebook branches set wasEventReported, and Facebook sets it
			// even when its SDK is not initialized. An event that reaches only Flurry, or that
			// finds a null context, is therefore queued for retry below.
			if (contextRef.get() != null) {
				Context context = contextRef.get();
				Logger3.v("AppAnalytics", "Event sending to analytics with key: " + eventKey + ", events (key, value): " + JsonHolder.gson.toJson(events));

				// Firebase
				if (isComponentEnabled(context, AnalyticsComponentType.FIREBASE_ANALYTICS)) {
					Logger3.v("AppAnalytics", "Event sending to firebase.");
					FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

					Bundle bundle = buildBundle(eventKey, events);
					firebaseAnalytics.logEvent(eventKey, bundle);
					wasEventReported = true;
				}

				// Flurry
				if (isComponentEnabled(context, AnalyticsComponentType.FLURRY_ANALYTICS)) {
					Logger3.v("AppAnalytics", "Event sending to Flurry.");

					HashMap<String, String> flurryData = new HashMap<>();
					for (EventParam param : events) {
						flurryData.put(param.getKey(), param.getValue().toString());
					}

					// Flurry is called only while its session is active; otherwise the event is
					// lost for Flurry.
					if (FlurryAgent.isSessionActive())
						FlurryAgent.logEvent(eventKey, flurryData);
				}

				// Facebook
				if (isComponentEnabled(context, AnalyticsComponentType.FACEBOOK_ANALYTICS)) {
					Logger3.v("AppAnalytics", "Event sending to Facebook.");
					wasEventReported = true;
					if (FacebookSdk.isInitialized() && FacebookSdk.isFullyInitialized()) {
						AppEventsLogger.newLogger(context).logEvent(eventKey, buildBundle(eventKey, events));
					}
				}
			} else {
				Logger3.warn("AppAnalytics", "Context became null, skipping logging.");
				ErrorReporter.report(new NullPointerException("Context became null, skipping logging."));
			}
		}

		if (!wasEventReported) {
			Logger3.v("AppAnalytics", "Event sending to result: Event was not reported.");

			// An unreported event is wrapped with its weak context reference, key and parameters,
			// with a final argument of 0, and queued.
			queueTask(new RetryTask(contextRef, eventKey, events, 0));
			Logger3.info("AppAnalytics", "Adding event with key to queue: ".concat(eventKey));
			return;
		}

		// The timestamp comes from elapsedRealtime, which counts since boot and does not follow
		// wall-clock changes. loggedEvents is a synchronized list bounded at 100.
		EventRecord record = new EventRecord(eventKey, SystemClock.elapsedRealtime(), events);
		INSTANCE.loggedEvents.add(record);
		// The reported event is also kept in Atom's local store, its parameters as JSON.
		Atom.logEvent(new EventBuilder().setName(eventKey).setValue(JsonHolder.gson.toJson(events)).build());
		List<EventTracker> buffer = INSTANCE.eventBuffers.get(eventKey);
		// Handle buffered trackers for this key, then empty the buffer.
		if (buffer != null && buffer.size() > 0) {
			AppUtils.sort(buffer, new ListOrderer(4));
			buffer.clear();
		}

		synchronized (INSTANCE.listeners) {
			try {
				if (INSTANCE.listeners != null)
					for (Object listener : INSTANCE.listeners) {
						if (listener != null) {
							// Any registered non-null entry ends in an exception here.
							ListenerUtils.verifyListener(listener);
							throw null;
						}
					}
			} catch (ConcurrentModificationException ignored) {
			}
		}
	}

	/**
	 * Logs an event whose parameters are the entries of params.
	 */
	public static void push(@NonNull Bundle params, @NonNull String eventKey) {
		// Uses the stored application as the context. Each bundle entry is added with its value
		// first and its key second.
		EventTracker eventTracker = createEventBuilder(INSTANCE.application, eventKey);
		for (String key : params.keySet()) eventTracker.addEvent(params.get(key), key);
		eventTracker.flushEvents();
	}

	/**
	 * Stores the user's third-party analytics switch, which isThirdPartyOpen and
	 * AnalyticsComponentGuard read.
	 */
	public static void setThirdPartyOpen(boolean open) {
		// Nothing is stored when no ApplicationHost is found. SharedPreferences.apply writes
		// asynchronously, but later reads through the same preferences see the new value.
		ApplicationHost serviceLocator = (ApplicationHost) AppUtils.findInstance(INSTANCE.application, ApplicationHost.class);
		if (serviceLocator != null)
			((HyperAudio) serviceLocator).getSettings().preferences.edit().putBoolean("THIRD_PARTY_OPEN", open).apply();
	}

	public static void logScreenView(@NonNull Context context, @NonNull String screenName, boolean format) {
		if (TextUtils.isEmpty(screenName)) return;

		// A screen_view event with a screen_name parameter is always sent. With format set, a
		// second event with no parameters follows, named after the screen: "home" becomes
		// "home_view", and "home_view" stays as is.
		EventTracker eventTracker = createEventBuilder(context, "screen_view");
		eventTracker.addEvent(screenName, "screen_name");
		eventTracker.flushEvents();

		if (format) {
			if (!screenName.endsWith("_view")) screenName = screenName.concat("_view");
			createEventBuilder(context, screenName).flushEvents();
		}
	}

	public static void trackWithContext(@Nullable Context context, Object onWhat, String label) {
		// Any context other than the application context is swapped for it. A null context fails
		// isReady, so the task is queued.
		if (context != null && context.getApplicationContext() != context) {
			context = context.getApplicationContext();
		}
		TrackingTask toManage = new TrackingTask(context, onWhat, label);
		if (isReady(context))
			AppUtils.run(toManage, true);
		else
			queueTask(toManage);
	}

	public static boolean isReady(@Nullable Context context) {
		// Returns false for a null context, and again until the disclosure has been agreed at
		// least once and isThirdPartyOpen is true.
		if (context == null) return false;

		ApplicationHost serviceLocator = (ApplicationHost) AppUtils.findInstance(context, ApplicationHost.class);
		if (serviceLocator != null)
			INSTANCE.initialized |= ((HyperAudio) serviceLocator).isProminentDisclosureAgreed();
		return INSTANCE.initialized && isThirdPartyOpen();
	}
}
