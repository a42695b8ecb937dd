// Stand-in for Smaato's VPAID file helper (com.smaato.sdk.ng.vpaid.utils.FileUtils): its start-up
// hook does nothing here.
package com.smaato.sdk.ng.vpaid.utils;

import android.content.Context;

public class FileUtils {
    public static void b(Context context) {
    }
}
