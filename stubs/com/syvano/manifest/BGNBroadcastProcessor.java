// TEMPORARY (owned by lead/premium): com.syvano.manifest.BGNBroadcastProcessor is not in this branch's build (its
// broadcast runs the merged DispatchTask case 0 and the real PurchasesManager); this holds only the instance and
// onReceive that BaseApplication.setDebugProperty (which nothing calls yet) uses, and runs nothing, so no debug
// premium is granted. Delete it once the real file is in.
package com.syvano.manifest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BGNBroadcastProcessor extends BroadcastReceiver {
    public static final BGNBroadcastProcessor instance = new BGNBroadcastProcessor();

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
