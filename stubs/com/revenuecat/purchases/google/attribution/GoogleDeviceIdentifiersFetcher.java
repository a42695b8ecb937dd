// Stand-in for RevenueCat's device-identifier fetcher (com.revenuecat.purchases.google.attribution), a billing
// service SDK internal: only the member the tree calls. It fetches nothing and never calls back.
package com.revenuecat.purchases.google.attribution;

import android.app.Application;

import kotlin.jvm.functions.Function1;

public class GoogleDeviceIdentifiersFetcher {
    public static void a(GoogleDeviceIdentifiersFetcher fetcher, Application application, Function1 completion) {
    }
}
