// Stand-in for an Open Measurement SDK class (com.iab.omid.library.appodeal.adsession.Partner): the SDK is not served; only the members the tree calls.
package com.iab.omid.library.appodeal.adsession;

public class Partner {
}
