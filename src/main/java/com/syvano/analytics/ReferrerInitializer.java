package com.syvano.analytics;

import android.app.Application;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.LruCache;

/**
 * Starts AnalyticsManager for the application: the event prefix and utm source from the manifest
 * meta-data, the analytics services, and the third-party switch saved by setThirdPartySdksActive.
 */
public final class ReferrerInitializer {
	private final Application application;
	private final String eventPrefix;
	private final String utmSource;

	public ReferrerInitializer(Application application, String eventPrefix, String utmSource) {
		this.application = application;
		this.eventPrefix = eventPrefix;
		this.utmSource = utmSource;
	}

	public void start() {
		AnalyticsManager manager = AnalyticsManager.INSTANCE;
		synchronized (manager.initLock) {
			manager.initializing = true;
		}
		synchronized (manager.stateLock) {
			manager.application = application;
			manager.eventPrefix = eventPrefix;
			manager.label = utmSource;
			for (AnalyticsComponentType type : AnalyticsComponentType.values())
				if (!manager.componentQueues.containsKey(type)) manager.componentQueues.put(type, new LruCache(10));
			manager.thirdPartySdksActive.set(PreferenceManager.getDefaultSharedPreferences(application)
					.getBoolean("com.sampleapps.analyticsmodule.THIRD_PARTY_SDKS_ACTIVE", false));
			manager.applicationAttached = true;
			manager.configured = true;
		}
		synchronized (manager.initLock) {
			manager.initializing = false;
			manager.initLock.notifyAll();
		}
		runQueuedTasks(application);
	}

	/**
	 * Runs, in order, the tasks queued while analytics was not ready, once it is.
	 */
	static void runQueuedTasks(Application application) {
		AnalyticsManager manager = AnalyticsManager.INSTANCE;
		if (!AnalyticsManager.isReady(application)) return;
		List<Object> tasks = new ArrayList<>();
		synchronized (manager.pendingTasks) {
			Object task;
			while ((task = manager.pendingTasks.poll()) != null) tasks.add(task);
		}
		synchronized (manager.queueLock) {
			manager.pendingFlush = false;
		}
		for (Object task : tasks) ((Runnable) task).run();
	}
}
