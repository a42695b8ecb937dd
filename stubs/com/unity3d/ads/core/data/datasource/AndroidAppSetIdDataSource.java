// Stand-in for a Unity Ads SDK internal (com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource): the SDK is not served; only the members the tree calls.
package com.unity3d.ads.core.data.datasource;

import kotlin.jvm.functions.Function1;

public class AndroidAppSetIdDataSource {
    public static void a(Object p0, Function1 p1) {
    }
}
