/*
 * Runs as a suspend lambda over AppCoroutineScope. Both modes first get the view by running
 * PresenterTask code 12 on the main dispatcher from holder.secondary, which must be a
 * DispatcherProvider, and do nothing when that returns null. Mode 0 builds a new animator every
 * time; other modes need holder.tertiary to be a ConcurrentHashMap keyed by view id.
 */
package unnamed

import android.view.View

import java.util.concurrent.ConcurrentHashMap

/**
 * Resolves the presenter's ad view on the holder's dispatcher, then either plays its
 * appear animation (mode 0) or cancels the animator registered for it (any other mode).
 */
class ViewAnimationCoroutine(
    @JvmField val holder: SharedHolder,
    @JvmField val presenter: AdViewPresenter,
    @JvmField val mode: Int
) : suspend (AppCoroutineScope) -> Unit {

    override suspend fun invoke(scope: AppCoroutineScope) {
        when (mode) {
            0 -> {
                val dispatcher = (holder.secondary as DispatcherProvider).main()
                val view = CoroutineHelpers.runWithContext(PresenterTask(presenter, null, 12), dispatcher) as View?
                if (view != null) {
                    val presentation = presenter.presentation
                    val logTag = LogTag("AdPhaseAnimator")
                    val animations = presentation.animations
                    val factory = AnimationFactory(presentation)
                    val animator = PhaseAnimator(logTag, AnimationRegistry(animations), factory)
                    // A new PhaseAnimator is built from the presentation's animations on every
                    // call and is played for the Appear phase with the flag set to true.
                    holder.playPhase(view, animator, AnimationPhase.Appear, true)
                }
            }
            else -> {
                val dispatcher = (holder.secondary as DispatcherProvider).main()
                val view = CoroutineHelpers.runWithContext(PresenterTask(presenter, null, 12), dispatcher) as View?
                if (view != null) {
                    @Suppress("UNCHECKED_CAST")
                    val animators = holder.tertiary as ConcurrentHashMap<Any, Any>
                    // remove takes the animator out of the map before it is cancelled, so a second
                    // cancel for the same view id finds nothing and does nothing.
                    val animator = animators.remove(view.id) as PhaseAnimator?
                    animator?.cancel()
                }
            }
        }
    }
}
