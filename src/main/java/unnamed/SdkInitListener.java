package unnamed;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Passes AppLovin's initialization on to the callback. Kind 0 follows a forced reinitialization,
 * kind 1 a normal one.
 */
public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    public final Runnable callback;
    public final int kind;

    public SdkInitListener(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.d("AdRequestHandler", kind == 0 ? "onSdkInitialized: Reinitialized." : "onSdkInitialized: Initialized.");
        callback.run();
    }
}
