package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSingletons;
import unnamed.EqualizerManager;

/** The settings view model's switch goes through the engine (EnableEqualizerTask kind 3), which stores global mix. */
@RunWith(RobolectricTestRunner.class)
public class SettingsGlobalMixTest {

    @Test
    public void globalMixIsStoredThroughTheEngine() throws Exception {
        AppSingletons singletons = new AppSingletons(RuntimeEnvironment.getApplication());
        SettingsViewModel vm = (SettingsViewModel) singletons.getHiltViewModelMap().get(SettingsViewModel.class).get();
        EqualizerManager manager = singletons.equalizerManagerProvider.get();

        vm.setOptionEnabled(true);
        drain(manager);
        assertTrue(manager.getAudioPreferences().preferences.getBoolean("GLOBAL_MIX_ACTIVE", false));

        vm.setOptionEnabled(false);
        drain(manager);
        assertFalse(manager.getAudioPreferences().preferences.getBoolean("GLOBAL_MIX_ACTIVE", true));
    }

    private static void drain(EqualizerManager manager) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        manager.enqueue(() -> { done.countDown(); return null; });
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
