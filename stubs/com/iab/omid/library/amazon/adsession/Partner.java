// Stand-in for the Open Measurement SDK partner (com.iab.omid.library.amazon.adsession.Partner) bundled
// with Amazon APS: the SDK is not served.
package com.iab.omid.library.amazon.adsession;

public class Partner {
    public final String name;
    public final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}
