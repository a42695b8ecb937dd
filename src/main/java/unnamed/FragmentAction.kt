package unnamed

import androidx.fragment.app.Fragment

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherFragment

/**
 * The media launcher's deferred actions, all on its fragment (target): kind 0 retries the
 * connection check, 1 cancels the loading the no-internet dialog interrupted, 2 follows the
 * agreement to read the installed apps (a fresh app check, then the flow).
 */
class FragmentAction(@JvmField val target: Any?, @JvmField val kind: Int) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val launcherFragment = target as MediaLauncherFragment
        when (kind) {
            0 -> launcherFragment.handleConnectionResult(
                MediaLauncherFragment.isNetworkConnected(launcherFragment.requireContext())
            )
            1 -> launcherFragment.viewModel.loadingState.value = false
            else -> {
                launcherFragment.viewModel.preferences.setSearchAndCheckApp(true)
                launcherFragment.startFlow()
            }
        }
    }
}
