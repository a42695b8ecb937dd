// Stand-in for Smaato's sound helper (com.smaato.sdk.ng.utils.SoundUtils): its start-up hook does
// nothing here.
package com.smaato.sdk.ng.utils;

import android.content.Context;

public class SoundUtils {
    public static void c(Context context) {
    }
}
