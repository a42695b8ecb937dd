// Stand-in for BidMachine's ad response cache (io.bidmachine.m): the SDK is not served; a is its lock,
// b the cached responses, d the cache controls by ad type name; e finds no cached response.
package io.bidmachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class m {
    private static final m INSTANCE = new m();

    public static final Map<String, Object> d = new HashMap<>();

    public final Object a = new Object();

    public final ArrayList<AdResponse> b = new ArrayList<>();

    public static m a() {
        return INSTANCE;
    }

    public AdResponse e(AdRequestParameters parameters) {
        return null;
    }
}
