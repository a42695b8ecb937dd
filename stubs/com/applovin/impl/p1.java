// Stand-in for an AppLovin SDK internal (com.applovin.impl.p1): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class p1 {
}
