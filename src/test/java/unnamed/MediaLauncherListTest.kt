package unnamed

import android.app.Application
import android.view.View
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.medialaunchermodel.InstalledAppsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaLauncherListTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun headerRowsAndAppRowsAndATapHandsTheAppToTheCallback() {
        val adapter = InstalledAppsAdapter(InstalledAppsItemDiffUtil())
        val apps = listOf(
            InstalledAppsModel(null, null, null, "musicAndAudio", "CATEGORY"),
            InstalledAppsModel("Player", "com.example.player", null, "musicAndAudio"),
            InstalledAppsModel(null, null, null, "videoStreaming", "CATEGORY"),
            InstalledAppsModel("Video", "com.example.video", null, "videoStreaming"),
        )
        adapter.submitList(apps)
        assertEquals(listOf(2, 1, 2, 1), apps.indices.map { adapter.getItemViewType(it) })

        var tapped: InstalledAppsModel? = null
        adapter.callback = { tapped = it }
        ItemClickListener(adapter, 3, 0).onClick(View(app))
        assertSame(apps[3], tapped)
    }

    @Test
    fun theOptimizeViewModelGetsTheAppsEqualizerManager() {
        val singletons = AppSingletons(app)
        val viewModel = singletons.hiltViewModelMap[MediaLauncherOptimizeViewModel::class.java]!!.get()
            as MediaLauncherOptimizeViewModel
        assertSame(singletons.equalizerManagerProvider.get(), viewModel.equalizerManager)
        assertSame(singletons.audioPreferencesProvider.get(), viewModel.preferences)
    }
}
