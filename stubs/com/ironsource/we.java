// Stand-in for an ironSource SDK internal (com.ironsource.we): the SDK is not served; only the members the tree calls.
package com.ironsource;

public class we {
}
