package com.syvano.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

import unnamed.ApplicationHost;
import unnamed.AppUtils;

public abstract class AnalyticsComponentGuard {
	private static final List<Object> queuedPlugins = new ArrayList<>(0);
	private static final Set<AnalyticsComponentType> mutuallyExclusiveComponents = new HashSet<>(2);

	static {
		AnalyticsComponentType[] types = {AnalyticsComponentType.CRASHLYTICS, AnalyticsComponentType.FIREBASE_ANALYTICS};
		for (int i = 0; i < 2; i++) {
			mutuallyExclusiveComponents.add(types[i]);
		}
	}

	/**
	 * Beyond the getCmId call, the type does not change the result. Every type is allowed when no
	 * ApplicationHost is found or when THIRD_PARTY_OPEN is true, which is its default.
	 */
	public static boolean isComponentAllowed(@NonNull Context context, @NonNull AnalyticsComponentType type) {
		type.getCmId();

		ApplicationHost serviceLocator = (ApplicationHost) AppUtils.findInstance(context, ApplicationHost.class);
		return serviceLocator == null || ((HyperAudio) serviceLocator).getSettings().preferences.getBoolean("THIRD_PARTY_OPEN", true);
	}
}
