/*
 * Runnable with two jobs, chosen by constructor argument order: a plain ad load through the
 * handler, or ad network initialization driven by the consent flag. Initialization sets AppLovin
 * privacy flags, then forces a reinitialize, initializes the SDK, or only sets the mediation
 * provider, depending on the handler's isPaused and isReady flags and the SDK's state. At the end
 * the loading flag is cleared and deferred tasks run, whatever happened.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

public final class ConsentInitTask implements Runnable {

    public final int mode;
    public final AdRequestHandler handler;
    public final Activity activity;
    public final boolean consentGiven;

    /**
     * Activity before the flag selects mode 0; the other constructor, with the flag before the
     * Activity, selects mode 1.
     */
    public ConsentInitTask(AdRequestHandler adRequestHandler, Activity activity, boolean consentGiven) {
        this.mode = 0;
        this.handler = adRequestHandler;
        this.activity = activity;
        this.consentGiven = consentGiven;
    }

    public ConsentInitTask(AdRequestHandler adRequestHandler, boolean consentGiven, Activity activity) {
        this.mode = 1;
        this.handler = adRequestHandler;
        this.consentGiven = consentGiven;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Load path: the handler does the work, always with false as the third argument.
                this.handler.loadAd(this.activity, this.consentGiven, false);
                return;
            default:
                // Read before the try so the finally block can clear it on every exit, thrown
                // errors included.
                AtomicBoolean loading = this.handler.loading;
                HyperAudio context = this.handler.context;
                try {
                    PerformanceTimer.start("adInitialize");
                    Log.d("AdRequestHandler", "performInitializeInternal: Initializing ad networks...");
                    boolean consentGiven = this.consentGiven;
                    // The privacy flags mirror consent: consentGiven true sets doNotSell false and
                    // hasUserConsent true, and false sets the reverse.
                    AppLovinPrivacySettings.setDoNotSell(!consentGiven, context);
                    AppLovinPrivacySettings.setHasUserConsent(consentGiven, context);
                    AdInitCallback initCallback = new AdInitCallback(this.handler, consentGiven, 3);
                    AppLovinSdk instance = AppLovinSdk.getInstance(this.activity.getApplication());
                    // A set isPaused forces the reinitialize path and is cleared at once, so only
                    // the next run is forced until something sets it again.
                    if (this.handler.isPaused) {
                        Log.d("AdRequestHandler", "performInitializeInternal: Enforcing reinitialization...");
                        this.handler.isPaused = false;
                        if (!"max".equals(instance.getMediationProvider())) {
                            instance.setMediationProvider("max");
                        }
                        instance.getSettings().setVerboseLogging(AppUtils.isVerboseLoggingEnabled(context));
                        if (instance.isInitialized()) {
                            Log.d("AdRequestHandler", "performInitializeInternal: SDK was already initialized. Trying reinitialize again.");
                            try {
                                // reinitializeAll is looked up as a static method with three
                                // Boolean parameters and called with nulls; a missing method or a
                                // failed call is only logged.
                                Method declaredMethod = AppLovinSdk.class.getDeclaredMethod("reinitializeAll", new Class[]{Boolean.class, Boolean.class, Boolean.class});
                                declaredMethod.setAccessible(true);
                                declaredMethod.invoke((Object) null, new Object[]{null, null, null});
                                Log.d("AdRequestHandler", "performInitializeInternal: Reinitialize call successful.");
                            } catch (Exception e) {
                                Log.e("AdRequestHandler", "performInitializeInternal: Failed to call reinitialize method.", e);
                            }
                            // The callback is handed to AppUtils.runDelayed with 3000L whether or
                            // not the reflective call succeeded.
                            AppUtils.runDelayed(3000L, initCallback);
                        } else {
                            Log.d("AdRequestHandler", "performInitializeInternal: SDK was not initialized. Initializing normally again.");
                            AppLovinSdk.initializeSdk(this.activity.getApplication(), new SdkInitListener(initCallback, 0));
                        }
                    } else if (!instance.isInitialized()) {
                        Log.d("AdRequestHandler", "performInitializeInternal: Enforcement was not enabled. Initializing normally...");
                        instance.getSettings().setVerboseLogging(AppUtils.isVerboseLoggingEnabled(context));
                        instance.setMediationProvider("max");
                        AppLovinSdk.initializeSdk(this.activity.getApplication(), new SdkInitListener(initCallback, 1));
                    } else if (!this.handler.isReady) {
                        Log.d("AdRequestHandler", "performInitializeInternal: Setting mediation provider without reinitialization.");
                        instance.setMediationProvider("max");
                        initCallback.run();
                    }
                    // Every branch that did not throw reaches this line, so even the branch that
                    // does nothing marks the handler ready.
                    this.handler.isReady = true;
                    Log.d("AdRequestHandler", "performInitializeInternal: Initialize call completed.");
                } catch (Exception e2) {
                    // Failures are swallowed and are logged only when logConfig.enabled is true.
                    if (AppUtils.logConfig.enabled) {
                        Log.e("AdRequestHandler", "Error happened while initializing ad networks.", e2);
                    }
                } finally {
                    // Runs on success and failure alike: the timer stops, loading goes false and
                    // deferred tasks are released.
                    PerformanceTimer.stop("adInitialize");
                    loading.set(false);
                    this.handler.runDeferredTasks();
                }
        }
    }
}
