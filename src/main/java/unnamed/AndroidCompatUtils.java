package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherActivity;

/**
 * Helpers over the Android compat libraries.
 */
public final class AndroidCompatUtils {

    private AndroidCompatUtils() {
    }

    /**
     * Asks the launcher to pin a shortcut to the media launcher. Once the launcher accepts the
     * request, ADDED_SHORTCUT_FOR_MEDIA_LAUNCHER is stored, so it is asked only once.
     */
    public static void createMediaFolderShortcut(Context context, AudioPreferences preferences) {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) return;
        Intent intent = new Intent(context, MediaLauncherActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, "media_launcher")
                .setShortLabel(context.getString(R.string.media_launcher_shortcut))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_notification))
                .setIntent(intent)
                .build();
        if (ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)) {
            preferences.preferences.edit().putBoolean("ADDED_SHORTCUT_FOR_MEDIA_LAUNCHER", true).apply();
        }
    }
}
