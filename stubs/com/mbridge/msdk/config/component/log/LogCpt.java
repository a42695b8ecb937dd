// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.component.log.LogCpt): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.component.log;

public class LogCpt {
}
