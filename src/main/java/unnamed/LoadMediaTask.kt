package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment

/**
 * A later load of the media launcher. Until an app check has finished (resultState false) it runs
 * the check, which stores new apps and drops removed ones; once it has, the stored media apps are
 * grouped and shown.
 */
class LoadMediaTask(@JvmField val fragment: MediaLauncherFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = fragment.requireContext()
        val viewModel = fragment.viewModel
        if (viewModel.resultState.value == false) {
            val storedApps = withContext(Dispatchers.IO) { viewModel.appRepository.getAllApps() }
            fragment.showAppList(viewModel.buildAppInfoList(context, storedApps))
            viewModel.loadingState.value = false
        } else {
            viewModel.loadingState.value = true
            viewModel.installedAppsSyncAction(context, true)
        }
    }
}
