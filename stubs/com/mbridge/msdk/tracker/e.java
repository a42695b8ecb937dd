// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.tracker.e): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.tracker;

public class e {
}
