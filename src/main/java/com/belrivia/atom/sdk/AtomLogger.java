/*
 * Sends Atom SDK messages to the Android log at info or error level, under the caller's tag.
 */
package com.belrivia.atom.sdk;

import android.util.Log;

/**
 * The Atom SDK's log.
 */
public final class AtomLogger {
    private AtomLogger() {
    }

    public static void infoLog(String tag, String message) {
        Log.i(tag, message);
    }

    public static void errorLog(String tag, String message) {
        Log.e(tag, message);
    }
}
