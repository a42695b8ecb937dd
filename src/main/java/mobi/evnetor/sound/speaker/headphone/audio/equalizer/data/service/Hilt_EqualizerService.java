package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.EqualizerServiceEntryPoint;

/**
 * Base for EqualizerService. It fills the service's fields from the service component before
 * onCreate runs.
 */
public abstract class Hilt_EqualizerService extends Service implements GeneratedComponentManagerHolder {
    public ServiceComponentManager componentManager;
    public boolean injected;

    @CallSuper
    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Created on first use; later calls return the same manager.
        if (componentManager == null) {
            componentManager = new ServiceComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Injection runs once; a test may fill the fields itself and set injected first.
        if (!injected) {
            injected = true;
            ((EqualizerServiceEntryPoint) generatedComponent())
                    .injectEqualizerService(UnsafeCasts.<EqualizerService>unsafeCast(this));
        }
    }
}
