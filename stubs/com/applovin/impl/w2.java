// Stand-in for an AppLovin SDK internal (com.applovin.impl.w2): the SDK is not served; only the members the tree calls.
package com.applovin.impl;

public class w2 {
}
