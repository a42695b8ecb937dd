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
