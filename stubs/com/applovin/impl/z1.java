// Stand-in for an AppLovin SDK internal (com.applovin.impl.z1): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class z1 {
    public static void a(z1 p0, String p1, y1 p2, org.json.JSONObject p3) {
    }
}
