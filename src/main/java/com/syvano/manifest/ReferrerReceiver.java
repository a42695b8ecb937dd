/*
 * Handles referrer broadcasts using the app's manifest meta-data. When eventPrefix and utmSource
 * are both non-empty, the application context is an Application and analytics is not yet
 * configured, it starts the referrer initializer. Otherwise it only logs why setup was skipped,
 * and after either branch it dispatches a referrer task for the broadcast.
 */
package com.syvano.manifest;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.analytics.ReferrerInitializer;

import unnamed.AppUtils;
import unnamed.Logger3;
import unnamed.ReferrerTask;

public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger3.logVerbose("ReferrerReceiver", "Referrer broadcast received.");

        BaseBundle metaData;
        // A missing package entry is treated like missing meta-data, so the receiver then does
        // nothing more.
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            metaData = null;
        }
        if (metaData != null) {
            String eventKey = metaData.getString("eventPrefix", "");
            String utmSource = metaData.getString("utmSource", "");

            Logger3.logDebug("ReferrerReceiver", "Event key: " + eventKey);

            // Both keys default to empty, so if either one is absent, referrer setup is disabled.
            boolean referrerDisabled = eventKey.isEmpty() || utmSource.isEmpty();

            if (referrerDisabled || AnalyticsManager.isConfigured() ||
                    !(context.getApplicationContext() instanceof Application)) {
                Logger3.logInfo("ReferrerReceiver", "BGNAnalytics initialize skipped. Data:\n" +
                        "Event key empty: " + eventKey.isEmpty() +
                        "utmSource empty: " + utmSource.isEmpty() +
                        ", BGNAnalytics initialized: " + AnalyticsManager.isConfigured());
            } else {
                Logger3.logVerbose("ReferrerReceiver", "BGNAnalytics initialize called.");
                Application app = (Application) context.getApplicationContext();
                new ReferrerInitializer(app, eventKey, utmSource).start();
            }

            // Runs whether or not initialization was skipped, as long as meta-data exists.
            AppUtils.runTask(new ReferrerTask(3, context, intent), false);
        }
    }
}
