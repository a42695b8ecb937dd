// Stand-in for an Ogury SDK internal (com.ogury.ad.async.Completable): the SDK is not served; only the members the tree calls.
package com.ogury.ad.async;

import kotlin.jvm.functions.Function1;

public class Completable {
    public static void c(Completable p0, Function1 p1, Object p2) {
    }
}
