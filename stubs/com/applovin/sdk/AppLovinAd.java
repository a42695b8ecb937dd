// Stand-in for an AppLovin SDK internal (com.applovin.sdk.AppLovinAd): the SDK is not served; only the members the tree calls.
package com.applovin.sdk;

public class AppLovinAd {
}
