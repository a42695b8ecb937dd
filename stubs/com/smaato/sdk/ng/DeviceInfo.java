// Stand-in for a Smaato SDK internal (com.smaato.sdk.ng.DeviceInfo): the SDK is not served; only the members the
// tree calls. It registers no receiver.
package com.smaato.sdk.ng;

import android.content.BroadcastReceiver;

public class DeviceInfo {
    private final Object lock = new Object();

    public static Object c(DeviceInfo info) {
        return info.lock;
    }

    public static BroadcastReceiver e(DeviceInfo info) {
        return null;
    }

    public static void g(DeviceInfo info) {
    }
}
