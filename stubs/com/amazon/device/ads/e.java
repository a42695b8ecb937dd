// Stand-in for Amazon APS's ad-id registration holder (com.amazon.device.ads.e): the SDK is not served;
// the members the tree's registration uses. No app id is ever set, so no registration is made.
package com.amazon.device.ads;

import org.json.JSONObject;

import java.util.HashMap;

import unnamed.LatencyMetric;

public class e {
    public static final e b = new e();
    public static String c_3;

    public final Latencies a_4 = new Latencies();

    public static HashMap<String, Object> a(String appId) {
        return new HashMap<>();
    }

    public static void f(String endpoint, String appId) {
    }

    public void g(String appId) {
    }

    public boolean c(JSONObject response) {
        return false;
    }

    /** The latency timers of the registration calls; nothing is recorded. */
    public static class Latencies {
        public void b(LatencyMetric metric) {
        }

        public void c(LatencyMetric metric) {
        }

        public void d(LatencyMetric metric) {
        }
    }
}
