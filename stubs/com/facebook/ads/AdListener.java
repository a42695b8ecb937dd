// Stand-in for a Meta Audience Network internal (com.facebook.ads.AdListener): the SDK is not served; only the members the tree calls.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);
}
