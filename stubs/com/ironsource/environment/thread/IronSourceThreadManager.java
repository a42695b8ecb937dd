// Stand-in for an ironSource SDK internal (com.ironsource.environment.thread.IronSourceThreadManager): the SDK is not served; only the members the tree calls.
package com.ironsource.environment.thread;

import kotlin.jvm.functions.Function0;

public class IronSourceThreadManager {
    public static void c(Function0 p0) {
    }
}
