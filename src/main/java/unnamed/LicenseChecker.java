package unnamed;

import android.app.Application;

import com.syvano.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Google Play licence check state ("BGNLicenseChecker"). The check itself runs in
 * DispatchRunnable4 (kind 2); LicenseCheckCallback and TaskRunnable4 record its outcome here.
 */
public final class LicenseChecker {
    public final Application application;
    /** The app's licensing public key; an empty key skips the check. */
    public final String licenseKey;
    public final AtomicBoolean checking = new AtomicBoolean(false);
    public final List<LicenseListener> pendingListeners = new ArrayList<>();
    public final Set<LicenseListener> listeners = new LinkedHashSet<>();
    public volatile boolean checkDisabled;
    public volatile boolean checked;
    public volatile boolean licensed;
    public volatile boolean approved;
    public volatile boolean signatureError;

    public LicenseChecker(Application application, String licenseKey) {
        this.application = application;
        this.licenseKey = licenseKey;
    }

    public void logEvent(String name) {
        AnalyticsManager.createEventBuilder(application, name).flushEvents();
    }
}
