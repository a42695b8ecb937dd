// Stand-in for an InMobi SDK internal (com.inmobi.media.Fi): the SDK is not served; only the members the tree calls.
package com.inmobi.media;

public class Fi {
}
