// Stand-in for an AppLovin SDK internal (com.applovin.mediation.MaxAdFormat): the SDK is not served; only the members the tree calls.
package com.applovin.mediation;

public class MaxAdFormat {
}
