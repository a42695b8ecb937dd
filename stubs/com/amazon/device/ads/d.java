// Stand-in for Amazon APS's internal metrics reporter (com.amazon.device.ads.d): only the members the tree calls.
// It sends nothing.
package com.amazon.device.ads;

import unnamed.MetricsEvent;

public class d {
    public static final d d = new d();

    public void a(MetricsEvent event) {
    }

    public void b() {
    }

    public void c() {
    }
}
