// Stand-in for an ironSource SDK internal (com.ironsource.De): the SDK is not served; only the members the tree calls.
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class De {
    public static void c(ue p0, IronSourceError p1) {
    }

    public static void e(We p0) {
    }

    public static void d(ue p0) {
    }

    public static void g(IronSourceError p0) {
    }

    public static class a {
        public static void b(ue p0, qe p1, d9 p2) {
        }
    }
}
