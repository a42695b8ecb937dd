// TEMPORARY (owned by lead): the application base with its component and injection, while
// src/main/java/unnamed/BaseApplication.java waits for LockingSharedPreferences, StartupTask and
// ApplicationTask. Delete it once the real file is in the build.
package unnamed;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.HyperAudio;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder, ApplicationHost {
    public static BaseApplication instance;
    public final BootstrapHelper bootstrapHelper = new BootstrapHelper(1);
    public final ApplicationComponentManager appComponentManager =
            new ApplicationComponentManager(new DelegateWrapper(this));
    public boolean injected = false;
    // LifecycleDispatcher also reads pendingIntents, which the real file lacks.
    public final java.util.HashSet pendingIntents = new java.util.HashSet();

    @Override
    public final GeneratedComponentManager componentManager() {
        return appComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return appComponentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            AppSingletons component = (AppSingletons) appComponentManager.generatedComponent();
            HyperAudio audio = (HyperAudio) this;
            audio.appManager = component.equalizerManagerProvider.get();
            audio.appRepository = component.audioPreferencesProvider.get();
        }
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(bootstrapHelper);
    }
}
