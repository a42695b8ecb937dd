// Stand-in for an InMobi SDK internal (com.inmobi.media.N2): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class N2 {
}
