// Stand-in for AppLovin's SDK settings (com.applovin.sdk.AppLovinSdkSettings): the verbose flag and the muted flag
// (ads play without sound) are kept.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean verboseLogging;
    private boolean muted;

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
