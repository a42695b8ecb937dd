// Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.MediationServiceImpl): the SDK is not served; only the members the tree calls.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void b(MediationServiceImpl p0, com.applovin.impl.w2 p1, Long p2, com.applovin.mediation.MaxAdListener p3) {
    }

    public static void c(MediationServiceImpl p0, com.applovin.impl.w2 p1, g p2, android.app.Activity p3, Object p4) {
    }
}
