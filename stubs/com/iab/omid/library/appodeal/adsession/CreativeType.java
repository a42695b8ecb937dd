// Stand-in for an Open Measurement SDK class (com.iab.omid.library.appodeal.adsession.CreativeType): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.appodeal.adsession;

public class CreativeType {
    public static CreativeType HTML_DISPLAY;
}
