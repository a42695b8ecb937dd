// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.a3): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

public class a3 {
}
