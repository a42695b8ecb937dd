package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AudioReceiver_GeneratedInjector;

/**
 * Base for AudioReceiver. Its fields are filled from the application component on the first broadcast.
 */
public abstract class Hilt_AudioReceiver extends BroadcastReceiver {
    public volatile boolean injected;
    private final Object injectedLock = new Object();

    @CallSuper
    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        // Injection runs once; a test may fill the fields itself and set injected first.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((AudioReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectAudioReceiver(UnsafeCasts.<AudioReceiver>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
