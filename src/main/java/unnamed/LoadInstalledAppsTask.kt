package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment

/**
 * The first load of the media launcher: the installed apps are read, their categories fetched and
 * stored, and the stored media apps are grouped; buildAppInfoList hands the list to the fragment
 * through errorState while FIRST_SHOW_MEDIA_LAUNCHER is set.
 */
class LoadInstalledAppsTask(@JvmField val fragment: MediaLauncherFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val viewModel = fragment.viewModel
        val installedApps = withContext(Dispatchers.IO) {
            viewModel.getInstalledApps(context, context.packageManager)
        }
        viewModel.getCategoryByPackageName(context, installedApps)
        val storedApps = withContext(Dispatchers.IO) { viewModel.appRepository.getAllApps() }
        viewModel.buildAppInfoList(context, storedApps)
    }
}
