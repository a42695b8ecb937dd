// Stand-in for an Ogury SDK internal (com.ogury.ad.internal.ne): the SDK is not served; only the members the tree calls.
package com.ogury.ad.internal;

public class ne {
}
