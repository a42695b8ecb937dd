// Stand-in for a Meta Audience Network internal (com.facebook.ads.AdError): the SDK is not served; only the members the tree calls.
package com.facebook.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
