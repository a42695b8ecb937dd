// Stand-in for an Open Measurement SDK class (com.iab.omid.library.appodeal.adsession.VerificationScriptResource): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.appodeal.adsession;

import java.net.URL;

public class VerificationScriptResource {
    public final String vendor;
    public final URL url;
    public final String parameters;

    private VerificationScriptResource(String vendor, URL url, String parameters) {
        this.vendor = vendor;
        this.url = url;
        this.parameters = parameters;
    }

    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendor, URL url, String parameters) {
        return new VerificationScriptResource(vendor, url, parameters);
    }

    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL url) {
        return new VerificationScriptResource(null, url, null);
    }
}
