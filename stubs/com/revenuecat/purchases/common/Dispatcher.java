// Stand-in for RevenueCat's request dispatcher (com.revenuecat.purchases.common.Dispatcher), a billing service SDK
// internal: only the member the tree calls. It runs nothing: no request reaches a store.
package com.revenuecat.purchases.common;

public class Dispatcher {
    public static void a(Runnable command, Dispatcher dispatcher) {
    }
}
