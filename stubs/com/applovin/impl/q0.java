// Stand-in for an AppLovin SDK internal (com.applovin.impl.q0): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class q0 {
    public static void c(q0 p0, b p1, a p2) {
    }

    public static class a {
    }

    public interface b {
        void a(a state);
    }
}
