// Stand-in for an AppLovin SDK class (com.applovin.impl.y4): the SDK is not served; no members are called.
package com.applovin.impl;

public class y4 {
}
