// Stand-in for a Mintegral SDK internal (com.mbridge.msdk.config.component.load.downloader.database.c): the SDK is not served; only the members the tree calls.
package com.mbridge.msdk.config.component.load.downloader.database;

public class c {
    public interface a {
        void a(b record);
    }
}
