// Stand-in for AppLovin's SDK settings (com.applovin.sdk.AppLovinSdkSettings): only the verbose flag is kept.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean verboseLogging;

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }
}
