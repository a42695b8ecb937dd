// Stand-in for Google's UMP consent form (com.google.android.ump.ConsentForm): only its dismissed listener is named.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
