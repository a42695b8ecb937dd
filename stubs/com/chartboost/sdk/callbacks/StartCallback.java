// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.callbacks.StartCallback): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.callbacks;

public class StartCallback {
}
