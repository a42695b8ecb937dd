// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.ads.Ad): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.ads;

public class Ad {
}
