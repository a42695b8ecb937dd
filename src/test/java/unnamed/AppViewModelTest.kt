package unnamed

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** The component makes the rate dialog's view model; a rating marks the app rated. */
    @Test
    fun ratingMarksTheAppRated() {
        val singletons = AppSingletons(app)
        val viewModel = singletons.getHiltViewModelMap()[AppViewModel::class.java]!!.get() as AppViewModel
        val prefs = singletons.audioPreferencesProvider.get().preferences
        assertFalse(prefs.getBoolean("IS_RATED", false))
        viewModel.refresh()
        assertTrue(viewModel.appPreferences.preferences.getBoolean("IS_RATED", false))
    }
}
