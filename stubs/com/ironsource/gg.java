// Stand-in for an ironSource SDK internal (com.ironsource.gg): the SDK is not served; only the members the tree calls.
package com.ironsource;

import kotlin.jvm.functions.Function0;

public interface gg {
    void a(Function0 p0);
}
