// Stand-in for an InMobi SDK internal (com.inmobi.media.Bo): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Bo {
}
