package mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.equalizer.headPhoneModel

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSingletons

@RunWith(RobolectricTestRunner::class)
class HeadphoneModelViewModelTest {

    private fun awaitModels(viewModel: HeadphoneModelViewModel, size: Int): List<String> {
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.models.value?.size != size && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.models.value!!.map { it.decryptedModelName }
    }

    /** The AutoEQ picker lists the prepackaged models; a search narrows them, reset lists all. */
    @Test
    fun pickerListsSearchesAndResets() {
        val singletons = AppSingletons(RuntimeEnvironment.getApplication())
        val viewModel = singletons.getHiltViewModelMap()[HeadphoneModelViewModel::class.java]!!.get() as HeadphoneModelViewModel
        assertEquals(4, awaitModels(viewModel, 4).size)
        viewModel.search("over")
        assertEquals(listOf("Generic Over-Ear"), awaitModels(viewModel, 1))
        viewModel.reset()
        assertEquals(4, awaitModels(viewModel, 4).size)
    }
}
