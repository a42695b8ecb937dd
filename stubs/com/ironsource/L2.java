// Stand-in for an ironSource SDK internal (com.ironsource.L2): the SDK is not served; only the members the tree calls.
package com.ironsource;

public class L2 {
}
