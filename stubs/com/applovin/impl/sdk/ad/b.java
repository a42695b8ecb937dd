// Stand-in for an AppLovin SDK internal ad (com.applovin.impl.sdk.ad.b): the SDK is not served.
package com.applovin.impl.sdk.ad;

public class b {
}
