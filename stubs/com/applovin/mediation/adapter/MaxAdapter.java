// Stand-in for an AppLovin SDK internal (com.applovin.mediation.adapter.MaxAdapter): the SDK is not served; only the members the tree calls.
package com.applovin.mediation.adapter;

public class MaxAdapter {
    public static interface OnCompletionListener {
    }
}
