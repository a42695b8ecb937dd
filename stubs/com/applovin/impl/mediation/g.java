// Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.g): the SDK is not served; only the members the tree calls.
package com.applovin.impl.mediation;

import android.app.Activity;

public class g {
    public static void b(g p0, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener p1, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters p2, Activity p3) {
    }

    public static void o(g p0, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters p1, com.applovin.mediation.MaxAdFormat p2, Activity p3) {
    }
}
