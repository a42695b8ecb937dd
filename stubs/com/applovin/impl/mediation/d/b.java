// Stand-in for an AppLovin SDK internal (com.applovin.impl.mediation.d.b): the SDK is not served; only the members the tree calls.
package com.applovin.impl.mediation.d;

public class b {
}
