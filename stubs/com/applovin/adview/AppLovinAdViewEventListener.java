// Stand-in for an AppLovin SDK internal (com.applovin.adview.AppLovinAdViewEventListener): the SDK is not served; only the members the tree calls.
package com.applovin.adview;

public interface AppLovinAdViewEventListener {
}
