// Stand-in for an AppLovin SDK internal (com.applovin.impl.y1): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class y1 {
}
