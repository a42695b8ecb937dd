/*
 * Runs one of many small suspendable tasks, selected by the state code, against a single target
 * cast to the type that code expects. The tasks set up dialog windows, drain a fragment's queued
 * actions, unregister or notify URL resolvers, delete files from a folder, schedule and load ads,
 * route the splash screen and release playback controllers. Most branches return Unit; states 11
 * and 12 return a value read from the target. A target of the wrong type for its state throws
 * ClassCastException.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseDialogFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseFullScreenDialogFragment
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.splash.SplashFragment

class UiSetupCoroutine(private val target: Any?, private val state: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
        when (state) {
            0 -> setupDialog(target as BaseDialogFragment<*>)
            1 -> setupFragment(target as BaseFragment<*>)
            2 -> setupFullScreenDialog(target as BaseFullScreenDialogFragment<*>)
            3 -> {
                val resolver = target as VastUrlResolver
                val registry = (resolver.callback as ResolverHost).registry as ResolverRegistry
                val resolvers = registry.resolvers as CopyOnWriteArrayList<Any?>
                // The resolver is removed from the copy-on-write list before refresh, so refresh
                // works with a list that no longer holds it.
                resolvers.remove(resolver)
                registry.refresh()
            }
            4 -> {
                // delete the matching files of the directory, then log the count
                val count = Ref.IntRef()
                val folder = (target as VisibilityTracker).adContext as File?
                val filter = SwitchedFunction(count, 13)
                if (folder != null && folder.isDirectory) {
                    // runCatching swallows any exception from listing or deleting, and a null
                    // listFiles result skips the loop; logging below still runs in both cases.
                    runCatching {
                        folder.listFiles()?.forEach { file ->
                            if (file != null && filter.invoke(file) as Boolean) {
                                file.delete()
                            }
                        }
                    }
                }
                (target.attached as DefaultLogger).log("DownloadManager", DownloadMessage(count, 0))
            }
            5 -> (target as AdRequestHolder).controller.handle(target)
            6 -> {
                val resolver = target as VastUrlResolver
                (resolver.callback as ResolverListener).onResolved(resolver)
            }
            // The Boolean result of delete is ignored, so a failed delete is silent.
            7 -> (target as File).delete()
            8 -> {
                val scheduler = (target as PlacementLoader).scheduler
                // The ad is resolved from the loader's own placement before being handed to its
                // scheduler.
                val ad = target.resolve(target.placement)
                scheduler.schedule(ad)
            }
            9 -> {
                val landing = target as SplashFragment
                // Routing order: a completed landing goes home; otherwise, agreeing to both the
                // privacy policy and the prominent disclosure goes to landing; anything else goes
                // to consent.
                if (landing.viewModel.preferences().preferences.getBoolean("LANDING_COMPLETED", false)) {
                    val b = Bundle()
                    // Each route copies an empty bundle, adds an empty EXTRA_REDIRECT string and
                    // navigates only while the fragment is added; runCatching discards a
                    // navigation failure, such as a missing nav controller.
                    if (landing.isAdded) {
                        runCatching {
                            val t = Bundle()
                            t.putAll(b)
                            t.putString("EXTRA_REDIRECT", "")
                            NavHostFragment.findNavController(landing).navigate(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.id.action_splashFragment_to_homeFragment, t, null)
                        }
                    }
                    // Returning here keeps the checks below from starting a second navigation.
                    return Unit
                }
                val viewModel = landing.viewModel
                if (viewModel.preferences().isPrivacyPolicyAgreed &&
                    viewModel.preferences().preferences.getBoolean("PROMINENT_DISCLOSURE_AGREED", false)
                ) {
                    val b = Bundle()
                    if (landing.isAdded) {
                        runCatching {
                            val t = Bundle()
                            t.putAll(b)
                            t.putString("EXTRA_REDIRECT", "")
                            NavHostFragment.findNavController(landing).navigate(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.id.action_splashFragment_to_landingFragment, t, null)
                        }
                    }
                } else {
                    val b = Bundle()
                    if (landing.isAdded) {
                        runCatching {
                            val t = Bundle()
                            t.putAll(b)
                            t.putString("EXTRA_REDIRECT", "")
                            NavHostFragment.findNavController(landing).navigate(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.id.action_splashFragment_to_consentFragment, t, null)
                        }
                    }
                }
            }
            10 -> {
                val host = target as AdPhaseHandler
                val ads = host.ads
                val loader = host.loader
                val viewModel = host.getViewModel()
                val phase = viewModel.phase
                val initParts = phase.adParts
                // An empty initial part list fails the phase with code 1 before the loader is
                // touched.
                if (initParts.isEmpty()) {
                    host.fail(AdError("AdPhase does not contain any ads part", 1))
                    return Unit
                }
                // If the loader can start, the launcher starts only when tryLock(true) succeeds;
                // otherwise, when the loader has pending work, the initial parts are mapped into
                // ads.
                if (loader.canStart()) { if (loader.tryLock(true)) host.launcher.start(host) }
                else if (loader.hasPending()) {
                    ads.addAll(host.mapAds(initParts, AdPartMapper(host, 0)))
                    // Checked after adding, so ads already in the list count too; the phase fails
                    // only if the list holds no ad at all.
                    if (ads.isEmpty()) {
                        host.fail(AdError("No supported ads found for the given parameters", 1))
                        return Unit
                    }
                    val f = host.getViewModel().phase.secondaryParts
                    // Secondary parts are mapped with mapper mode 1 into failures, and each extra
                    // part is paired with the value resolved from its key into an AdResult.
                    host.failures.addAll(host.mapAds(f, AdPartMapper(host, 1)))
                    host.mappedAds.addAll(host.getViewModel().phase.extraParts.map { p -> AdResult(p, host.resolve(p.key)) })
                }
                return Unit
            }
            11 -> return (target as PlayerController).state()
            12 -> return (target as AdSession).result
            else -> {
                // Controllers are all released first and the map is cleared afterwards, so each
                // entry is released before it is dropped.
                val b = target as PlaybackManager
                (b.controllers as ConcurrentHashMap<*, *>).forEach { (_, controller) -> (controller as PlaybackManager.Controller).release() }
                (b.controllers as ConcurrentHashMap<*, *>).clear()
            }
        }
        return Unit
    }

    /**
     * Sets the dialog window to full width while the fragment is visible and wrap-content width
     * otherwise, with wrap-content height, a fade animation, system bar backgrounds drawn, a white
     * status bar, a stable layout flag and centred gravity. Does nothing when the dialog is null;
     * window!! throws if the dialog has no window.
     */
    private fun setupDialog(dialog: BaseDialogFragment<*>) {
        val win = dialog.dialog
        if (win != null) {
            if (dialog.isVisible) win.window!!.setLayout(-1, -2) else win.window!!.setLayout(-2, -2)
            win.window!!.setWindowAnimations(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.style.dialog_animation_fade)
            win.window!!.addFlags(Int.MIN_VALUE)
            win.window!!.setStatusBarColor(dialog.requireContext().getColor(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.color.white))
            win.window!!.decorView.systemUiVisibility = 256
            win.window!!.setGravity(17)
        }
    }

    /**
     * Drains the queue under its own lock until empty, so other threads that lock it wait for the
     * whole drain; an action that enqueues more on this thread is run in the same drain, since the
     * lock is reentrant. Items of any other type are polled and dropped.
     */
    private fun setupFragment(fragment: BaseFragment<*>) {
        synchronized(fragment.pendingActions) {
            while (fragment.pendingActions.isNotEmpty()) {
                // The queue holds FragmentActions (run on the fragment) and Runnables.
                when (val task = fragment.pendingActions.poll()) {
                    is FragmentAction -> task.invoke(fragment)
                    is Runnable -> task.run()
                }
            }
        }
    }

    /**
     * Unlike setupDialog, the layout is set only for fullScreen dialogs, to match parent both
     * ways, and the slide animation only for transparent ones; the flags, white status bar and
     * centred gravity are applied in every case.
     */
    private fun setupFullScreenDialog(dialog: BaseFullScreenDialogFragment<*>) {
        val win = dialog.dialog
        if (win != null) {
            if (dialog.fullScreen) win.window!!.setLayout(-1, -1)
            if (dialog.transparent) win.window!!.setWindowAnimations(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.style.dialog_animation_slide)
            win.window!!.addFlags(Int.MIN_VALUE)
            win.window!!.setStatusBarColor(dialog.requireContext().getColor(mobi.evnetor.sound.speaker.headphone.audio.equalizer.R.color.white))
            win.window!!.decorView.systemUiVisibility = 256
            win.window!!.setGravity(17)
        }
    }
}
