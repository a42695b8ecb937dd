/*
 * A base activity for subscription screens that registers its subscription events with
 * PurchasesManager while resumed and removes them on pause. onCreate reads the target event from
 * an extra on the launching intent. Every start routed through this class's overrides sets
 * launchingActivity, so the next onPause keeps both events registered. onResume clears that flag.
 */
package com.syvano.purchases;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.syvano.core.BGNBaseActivity;

import unnamed.ActivityStack;
import unnamed.PurchasesManager;
import unnamed.PurchaseListener;

public abstract class SubscriptionsBaseActivity extends BGNBaseActivity implements PurchaseListener {

    /**
     * Stays null when the launching intent has no such extra or an empty one, and is then passed
     * to PurchasesManager's add and remove calls as null.
     */
    public String targetEvent;
    /**
     * Set by each start override and cleared in onResume; while true, onPause leaves the
     * subscription events in place.
     */
    public boolean launchingActivity;

    @Override
    public final Context asContext() {
        return this;
    }

    @Override
    public final boolean isListenAllChanges() {
        return false;
    }

    @Override
    public final boolean isRemoveAllInstances() {
        return false;
    }

    /**
     * Reads the target event from the launching intent.
     *
     * @param savedInstanceState The saved instance state of the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            String target = intent.getStringExtra("com.example.analyticsmodule.TARGET_EVENT");
            // An empty or missing extra leaves the field unchanged, so a screen started through
            // these overrides keeps null.
            if (!TextUtils.isEmpty(target)) targetEvent = target;
        }
    }

    public void onSubscriptionsLoaded() {
        // do nothing.
    }

    public void onSubscriptionsReady() {
        // Do nothing.
    }

    public void onSubscriptionsUnavailable() {
        // Do nothing.
    }

    /**
     * Removes this activity from the activity stack.
     */
    @Override
    public void onDestroy() {
        try {
            if (isTaskRoot()) {
                boolean purchasesChecked = PurchasesManager.isPurchasesChecked;
            }
        } catch (Exception ignored) {
        }
        // The stack removal runs even if the task-root check throws, because that exception is
        // swallowed above.
        ActivityStack.activityStack.remove(this);

        super.onDestroy();
    }

    /**
     * When we pause, the subscription events will be removed unless another activity is being launched.
     */
    @Override
    public final void onPause() {
        super.onPause();

        if (!launchingActivity) {
            PurchasesManager.removeSubscriptionEvent(targetEvent);
            PurchasesManager.removeSubscriptionEvent(getEventName());
        }
    }

    /**
     * When we resume, the subscription events will be added.
     */
    @Override
    public final void onResume() {
        super.onResume();
        launchingActivity = false;
        // Clearing the flag before re-adding means a later ordinary pause removes both events
        // again.
        PurchasesManager.addSubscriptionEvent(targetEvent);
        PurchasesManager.addSubscriptionEvent(getEventName());
    }

    public final boolean isReady() {
        return true;
    }

    /**
     * Subclasses override this to register a second event; the default empty name is still passed
     * to add and remove.
     */
    public String getEventName() {
        return "";
    }

    @Override
    public final void startActivity(Intent intent) {
        launchingActivity = true;
        // The given intent itself has its extra overwritten with an empty string, so this screen's
        // target event is not forwarded to the started activity.
        super.startActivity(intent.putExtra("com.example.analyticsmodule.TARGET_EVENT", ""));
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        launchingActivity = true;
        super.startActivityForResult(intent.putExtra("com.example.analyticsmodule.TARGET_EVENT", ""), requestCode, options);
    }

    public final AppCompatActivity getActivityIfReady() {
        // Because isReady is final and returns true, this method returns this activity on every
        // call.
        return isReady() ? this : null;
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        launchingActivity = true;
        super.startActivity(intent.putExtra("com.example.analyticsmodule.TARGET_EVENT", ""), options);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        launchingActivity = true;
        super.startActivityForResult(intent.putExtra("com.example.analyticsmodule.TARGET_EVENT", ""), requestCode);
    }
}
