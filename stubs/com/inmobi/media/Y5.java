// Stand-in for an InMobi SDK internal (com.inmobi.media.Y5): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

import org.json.JSONObject;

public class Y5 {
    public static Object a(Y5 target, JSONObject value) {
        return null;
    }
}
