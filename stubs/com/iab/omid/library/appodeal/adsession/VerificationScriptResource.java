// Stand-in for an Open Measurement SDK class (com.iab.omid.library.appodeal.adsession.VerificationScriptResource): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.appodeal.adsession;

import java.net.URL;

public class VerificationScriptResource {
    public static Object createVerificationScriptResourceWithParameters(String p0, URL p1, String p2) {
        return null;
    }

    public static Object createVerificationScriptResourceWithoutParameters(URL p0) {
        return null;
    }
}
