package com.syvano.analytics;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Applies the third-party switch (AnalyticsManager.setThirdPartySdksActive): turns Firebase
 * collection on or off and, when turned on, runs the tasks queued while it was off.
 */
final class ThirdPartyStateTask implements Runnable {
	private final boolean isActive;
	private final Application application;

	ThirdPartyStateTask(boolean isActive, Application application) {
		this.isActive = isActive;
		this.application = application;
	}

	@Override
	public void run() {
		AnalyticsManager.setComponentState(AnalyticsComponentType.FIREBASE_ANALYTICS, isActive,
				() -> FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(isActive));
		AnalyticsManager.setComponentState(AnalyticsComponentType.CRASHLYTICS, isActive,
				() -> FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isActive));
		if (isActive) ReferrerInitializer.runQueuedTasks(application);
	}
}
