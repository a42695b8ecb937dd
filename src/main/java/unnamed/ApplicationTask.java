package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.analytics.ReferrerInitializer;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

/**
 * The application's own start steps. Kind 0, posted from attachBaseContext, starts analytics with
 * the manifest meta-data's eventPrefix and utmSource (both must be set, as for ReferrerReceiver);
 * kind 1, run from initApp, registers the activity tracker and starts the ad initializer, which keeps
 * the ad consent choices (AdsInitializer.consentManager). (The notification channels are made by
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
            // The manifest's meta-data comes with the package manager's application info when asked for.
            Bundle metaData;
            try {
                metaData = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }
            if (metaData != null && !AnalyticsManager.isConfigured()) {
                String eventPrefix = metaData.getString("eventPrefix", "");
                String utmSource = metaData.getString("utmSource", "");
                if (!eventPrefix.isEmpty() && !utmSource.isEmpty()) {
                    new ReferrerInitializer(application, eventPrefix, utmSource).start();
                }
            }
        } else {
            application.registerActivityLifecycleCallbacks(application.bootstrapHelper);
            new AdRequestHandler((HyperAudio) application, (HyperAudio) application);
        }
    }
}
