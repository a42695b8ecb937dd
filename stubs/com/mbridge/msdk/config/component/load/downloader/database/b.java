// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.component.load.downloader.database.b): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.component.load.downloader.database;

public class b {
}
