package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HeadsetReceiver_GeneratedInjector;

/**
 * Base for HeadsetReceiver. Its fields are filled from the application component on the first broadcast.
 */
public abstract class Hilt_HeadsetReceiver extends BroadcastReceiver {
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
                    ((HeadsetReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectHeadsetReceiver(UnsafeCasts.<HeadsetReceiver>unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
