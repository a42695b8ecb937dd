/*
 * Receives broadcasts and hands each one to a background dispatch task, using the application
 * context when one exists; a static helper turns a boolean into a subscription state for the
 * purchases manager.
 */
package com.syvano.manifest;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AppUtils;
import unnamed.DispatchTask;
import unnamed.PurchasesManager;
import unnamed.SubscriptionState;

public class BGNBroadcastProcessor extends BroadcastReceiver {

    public static final BGNBroadcastProcessor instance = new BGNBroadcastProcessor();

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Prefers the application context over the receiver's short-lived one; if it is null, the
        // original, possibly null, context is passed on.
        if (context != null && context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }

        AppUtils.runTask(new DispatchTask(0, this, context, intent), false);
    }

    public static void updateSubscriptionState(BGNBroadcastProcessor processor, boolean available) {
        // true maps to SUBSCRIBED and false maps to UNKNOWN.
        PurchasesManager.manageSubscriptionStatus(available ? SubscriptionState.SUBSCRIBED :
                SubscriptionState.UNKNOWN);
    }
}
