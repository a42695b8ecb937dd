// Stand-in for a Meta Audience Network internal (com.facebook.ads.Ad): the SDK is not served; only the members the tree calls.
package com.facebook.ads;

public class Ad {
}
