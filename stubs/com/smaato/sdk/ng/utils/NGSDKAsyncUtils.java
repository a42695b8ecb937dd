// Stand-in for a Smaato SDK class (com.smaato.sdk.ng.utils.NGSDKAsyncUtils): the SDK is not served; its executor.
package com.smaato.sdk.ng.utils;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class NGSDKAsyncUtils {
    public static Executor a() {
        return AsyncTask.SERIAL_EXECUTOR;
    }
}
