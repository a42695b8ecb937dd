package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import unnamed.ConsentProvider;
import unnamed.ServiceLocator;

/**
 * Temporary, owned by the lead: only the members the analytics files call.
 */
public class HyperAudio extends unnamed.BaseApplication implements ServiceLocator, ConsentProvider {

    public Settings getSettings() {
        return new Settings(PreferenceManager.getDefaultSharedPreferences(this));
    }

    public unnamed.AudioPreferences getPrefManager() {
        return new unnamed.AudioPreferences(this);
    }

    public boolean isProminentDisclosureAgreed() {
        return getSettings().preferences.getBoolean("PROMINENT_DISCLOSURE_AGREED", false);
    }

    public static final class Settings {
        public final SharedPreferences preferences;

        Settings(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
