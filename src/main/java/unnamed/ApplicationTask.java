package unnamed;

import android.os.Bundle;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.analytics.ReferrerInitializer;

/**
 * The application's own start steps. Kind 0, posted from attachBaseContext, starts analytics with
 * the manifest meta-data's eventPrefix and utmSource (both must be set, as for ReferrerReceiver);
 * kind 1, run from initApp, registers the activity tracker. (The notification channels are made by
 * ServiceController, which everything posting to them holds.)
 */
public final class ApplicationTask implements Runnable {
    public final BaseApplication application;
    public final int kind;

    public ApplicationTask(BaseApplication application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public void run() {
        BaseApplication application = this.application;
        if (kind == 0) {
            Bundle metaData = application.getApplicationInfo().metaData;
            if (metaData != null && !AnalyticsManager.isConfigured()) {
                String eventPrefix = metaData.getString("eventPrefix", "");
                String utmSource = metaData.getString("utmSource", "");
                if (!eventPrefix.isEmpty() && !utmSource.isEmpty()) {
                    new ReferrerInitializer(application, eventPrefix, utmSource).start();
                }
            }
        } else {
            application.registerActivityLifecycleCallbacks(application.bootstrapHelper);
        }
    }
}
