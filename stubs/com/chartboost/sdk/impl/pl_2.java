// Stand-in for a Chartboost SDK internal (com.chartboost.sdk.impl.pl_2): the SDK is not served; only the members the tree calls.
package com.chartboost.sdk.impl;

public class pl_2 {
    public interface b {
        void a();
    }
}
