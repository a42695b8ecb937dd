package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.DispatchTask3;
import unnamed.MultiProcessBroadcastSender;

/**
 * The receiver MultiProcessBroadcastSender registers for its "_MULTI_PREFS_CHANGED" action (kind 4;
 * the compiled build placed it under this package). A broadcast from another process queues the
 * restore of the named preferences (DispatchTask3 kind 0) on the sender's executor, once per name.
 */
public final class d extends BroadcastReceiver {
    public final Object b;
    public final int kind;

    public d(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MultiProcessBroadcastSender sender = (MultiProcessBroadcastSender) b;
        String prefsName = intent.getStringExtra("BGNPrefsNameExtra");
        // A broadcast sent by this same process changes nothing here.
        if (prefsName == null || TextUtils.equals(sender.processName, intent.getStringExtra("BGNProcessNameExtra"))) {
            return;
        }
        if (sender.pendingRestores.containsKey(prefsName)) {
            return;
        }
        sender.pendingRestores.put(prefsName, intent);
        sender.executor.execute(new DispatchTask3(this, context, prefsName, intent, 0));
    }
}
