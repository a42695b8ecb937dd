package com.syvano.analytics;

/**
 * The analytics services AnalyticsManager sends to; cmId is the service's id in the consent
 * settings.
 */
public enum AnalyticsComponentType {
	FIREBASE_ANALYTICS(1),
	CRASHLYTICS(2),
	FLURRY_ANALYTICS(3),
	FACEBOOK_ANALYTICS(4);

	private final int cmId;

	AnalyticsComponentType(int cmId) {
		this.cmId = cmId;
	}

	public int getCmId() {
		return cmId;
	}
}
