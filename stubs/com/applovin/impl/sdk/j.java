// Stand-in for an AppLovin SDK internal (com.applovin.impl.sdk.j): the SDK is not served; only the members the tree calls.
package com.applovin.impl.sdk;

public class j {
}
