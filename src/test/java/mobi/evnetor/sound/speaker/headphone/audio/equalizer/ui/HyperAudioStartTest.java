/*
 * Checks the application object that Robolectric creates from the manifest, cast to HyperAudio.
 * Resuming any Activity must leave that activity in bootstrapHelper.currentActivity. Its
 * preferences, named or default, must be LockingSharedPreferences, with one instance per name.
 * Writes must be readable from the wrapper right away and, once the wrapper's executor and the
 * main looper have run, from the preferences returned by
 * BaseApplication.getSuperSharedPreferences.
 */
package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseApplication;
import unnamed.LockingSharedPreferences;

/**
 * The application starts as the manifest's HyperAudio: its start task registers the activity tracker,
 * and its preferences files are the lock-guarded wrapper.
 */
@RunWith(RobolectricTestRunner.class)
public class HyperAudioStartTest {

    @Test
    public void startTracksActivities() {
        HyperAudio app = (HyperAudio) RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).create().resume().get();
        assertSame(activity, app.bootstrapHelper.currentActivity);
    }

    @Test
    public void preferencesAreLockedAndRoundTrip() throws Exception {
        HyperAudio app = (HyperAudio) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("start_test", 0);
        assertTrue(prefs instanceof LockingSharedPreferences);
        // Asking again for the same name and mode returns the very same wrapper, so all callers
        // share its state.
        assertSame(prefs, app.getSharedPreferences("start_test", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app) instanceof LockingSharedPreferences);

        prefs.edit().putString("name", "Grand").putInt("band", 7).apply();
        assertEquals("Grand", prefs.getString("name", null));
        assertEquals(7, prefs.getInt("band", 0));
        assertTrue(prefs.contains("band"));

        // apply writes on the wrapper's executor, under the file lock, through the platform editor.
        LockingSharedPreferences.getExecutor().submit(() -> null).get();
        // Idling the main looper runs anything the write posts back to it before the file is read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences file = BaseApplication.getSuperSharedPreferences(app, "start_test", 0);
        assertEquals("Grand", file.getString("name", null));
        assertEquals(7, file.getInt("band", 0));

        prefs.edit().remove("band").apply();
        // The removal shows at once: the default -1 comes back instead of 7.
        assertEquals(-1, prefs.getInt("band", -1));
    }
}
