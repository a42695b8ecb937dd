// Stand-in for an ironSource SDK internal (com.ironsource.gg): the SDK is not served; only the members the tree calls.
package com.ironsource;

public interface gg {
}
