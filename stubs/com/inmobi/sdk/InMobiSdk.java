// Stand-in for InMobi's SDK entry (com.inmobi.sdk.InMobiSdk): the SDK is not served; its start-up
// hooks do nothing here and initialization never reports to the listener.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {
    }

    public static void b() {
    }
}
