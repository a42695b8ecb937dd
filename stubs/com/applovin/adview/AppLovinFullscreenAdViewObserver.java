// Stand-in for AppLovin's full-screen ad view observer (com.applovin.adview.AppLovinFullscreenAdViewObserver):
// the SDK is not served.
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {
}
