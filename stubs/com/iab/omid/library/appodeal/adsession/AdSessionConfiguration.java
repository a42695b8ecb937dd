// Stand-in for an Open Measurement SDK class (com.iab.omid.library.appodeal.adsession.AdSessionConfiguration): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.appodeal.adsession;

public class AdSessionConfiguration {
    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType p0, ImpressionType p1, Owner p2, Owner p3, boolean p4) {
        return new AdSessionConfiguration();
    }
}
