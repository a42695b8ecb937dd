// Stand-in for an AppLovin SDK internal (com.applovin.impl.adview.a): the SDK is not served; only the members the tree calls.
package com.applovin.impl.adview;

public class a {
}
