/*
 * A runnable that sets the Firebase Analytics user property named label to the string form of
 * onWhat. It does nothing if Firebase Analytics is off for the context when it runs.
 */
package com.syvano.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sets the user property label to the value onWhat (AnalyticsManager.trackWithContext).
 */
final class TrackingTask implements Runnable {
	private final Context context;
	private final Object onWhat;
	private final String label;

	TrackingTask(Context context, Object onWhat, String label) {
		this.context = context;
		this.onWhat = onWhat;
		this.label = label;
	}

	@Override
	public void run() {
		// String.valueOf turns a null onWhat into the text "null" rather than clearing the
		// property.
		if (AnalyticsManager.isComponentEnabled(context, AnalyticsComponentType.FIREBASE_ANALYTICS))
			FirebaseAnalytics.getInstance(context).setUserProperty(label, String.valueOf(onWhat));
	}
}
