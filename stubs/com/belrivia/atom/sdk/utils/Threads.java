// Stand-in for the Atom analytics SDK's thread helper (com.belrivia.atom.sdk.utils.Threads): the SDK is not in the tree;
// only the members the tree calls.
package com.belrivia.atom.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thread helpers of the Atom SDK: work that must stay off the main thread runs on one background
 * thread, in the order it was handed over.
 */
public final class Threads {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private Threads() {
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
