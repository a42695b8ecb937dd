package com.syvano.ads.applovin;

import android.app.Activity;
import android.app.Application;

import com.applovin.sdk.AppLovinSdk;

import ads.SdkInitializer;

/**
 * Starts AppLovin MAX.
 */
public class ApplovinSdkInitializer implements SdkInitializer {
    private final Application application;

    public ApplovinSdkInitializer(Application application) {
        this.application = application;
    }

    @Override
    public void initialize(Runnable onInitialized) {
        AppLovinSdk.initializeSdk(application, configuration -> onInitialized.run());
    }

    /**
     * Starts the SDK again, e.g. after a full-screen ad was closed by hand.
     */
    public void reinitialize(Activity activity) {
        AppLovinSdk.initializeSdk(activity.getApplication(), configuration -> {
        });
    }
}
