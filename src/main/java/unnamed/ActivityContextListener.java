/*
 * When the activity's context becomes available, this listener casts the stored activity by kind
 * and fills that activity's injected fields from app-wide providers, which it reaches through the
 * activity's generated component. Each branch checks the activity's own injected flag and then
 * sets it, so a second callback for the same activity does nothing.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.MainActivity;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about.GamePresetSelectActivity;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherActivity;

/**
 * Injects an activity once its context is available, from the activity's component. kind 1 is
 * GamePresetSelectActivity, 2 MainActivity, 3 MediaLauncherActivity.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * The activity is held as Object and cast only when the callback fires, so if the object and
     * the kind do not match, the ClassCastException is thrown then, not at construction.
     */
    public final Object activity;
    public final int kind;

    public ActivityContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Only 1 and 2 have their own branches; any other kind, including 3, falls to the default
        // branch and is cast to MediaLauncherActivity.
        switch (kind) {
            case 1: {
                GamePresetSelectActivity target = (GamePresetSelectActivity) activity;
                // The flag is set before any provider is read, so if a provider throws, the flag
                // stays set and injection is not tried again.
                if (!target.injected) {
                    target.injected = true;
                    // The generated component is cast to FactoryProvider; its singletons field
                    // holds the providers, and each get() result is cast to the type of the field
                    // it fills.
                    AppSingletons singletons = ((FactoryProvider) target.generatedComponent()).singletons;
                    target.equalizerManager = (EqualizerManager) singletons.equalizerManagerProvider.get();
                    target.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
                }
                return;
            }
            case 2: {
                MainActivity target = (MainActivity) activity;
                if (!target.injected) {
                    target.injected = true;
                    AppSingletons singletons = ((FactoryProvider) target.generatedComponent()).singletons;
                    target.equalizerManager = (EqualizerManager) singletons.equalizerManagerProvider.get();
                    target.commonAdManager = (CommonAdManager) singletons.commonAdManagerProvider.get();
                    target.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
                }
                return;
            }
            default: {
                MediaLauncherActivity target = (MediaLauncherActivity) activity;
                if (!target.injected) {
                    target.injected = true;
                    AppSingletons singletons = ((FactoryProvider) target.generatedComponent()).singletons;
                    target.prefManager = (AudioPreferences) singletons.audioPreferencesProvider.get();
                }
            }
        }
    }
}
