// Stand-in for Google Play's licensing service helper (com.google.licensingservicehelper), which no
// registry serves. It asks no licence server: every check is refused.
package com.google.licensingservicehelper;

import android.content.Context;

public class LicensingServiceHelper {

    /** What a licence check reports back. */
    public interface LicensingServiceCallback {
        void allow();

        void dontAllow();

        void applicationError(String errorMessage);
    }

    public LicensingServiceHelper(Context context, String licenseKey) {
    }

    public void checkLicense(LicensingServiceCallback callback) {
        callback.dontAllow();
    }

    public void onDestroy() {
    }
}
