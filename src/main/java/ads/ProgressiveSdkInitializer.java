/*
 * Logs before and after the delegate's initialization, and warns without stopping when the SDK key
 * is empty. The caller's callback runs only from inside the delegate's completion runnable.
 */
package ads;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

/**
 * Wraps the initializer the app supplies and logs its progress. The SDK key must be set before
 * the delegate starts.
 */
public final class ProgressiveSdkInitializer implements SdkInitializer {
    private final Application application;
    private final String sdkKey;
    private final SdkInitializer delegate;

    public ProgressiveSdkInitializer(Application application, String sdkKey, SdkInitializer delegate) {
        this.application = application;
        this.sdkKey = sdkKey;
        this.delegate = delegate;
    }

    public SdkInitializer getDelegate() {
        return delegate;
    }

    @Override
    public void initialize(Runnable onInitialized) {
        // An empty or null key only logs a warning, and the delegate still starts.
        if (TextUtils.isEmpty(sdkKey)) {
            Log.w("BGNAdLoader", "initialize: No SDK key given for " + application.getPackageName());
        }
        Log.d("BGNAdLoader", "initialize: Starting the ad SDK...");
        // onInitialized runs only if the delegate calls this runnable, and on whatever thread the
        // delegate calls it from.
        delegate.initialize(() -> {
            Log.d("BGNAdLoader", "initialize: The ad SDK is initialized.");
            onInitialized.run();
        });
    }
}
