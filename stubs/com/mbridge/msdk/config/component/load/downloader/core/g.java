// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.component.load.downloader.core.g): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.component.load.downloader.core;

import com.mbridge.msdk.config.component.load.downloader.database.b;
import java.util.concurrent.CountDownLatch;

public class g {
    public static void a(g p0, CountDownLatch p1, b p2) {
    }
}
