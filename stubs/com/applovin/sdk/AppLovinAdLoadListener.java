// Stand-in for AppLovin's ad load listener (com.applovin.sdk.AppLovinAdLoadListener): the SDK is not served.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
