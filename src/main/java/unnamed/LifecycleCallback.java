/*
 * Events fall into three groups: activity-like hosts passed as ContextLifecycle, preference-view
 * events also passed as ContextLifecycle, and fragment events passed as LifecycleAware. An
 * implementer overrides just the events of the hosts it watches.
 */
package unnamed;

import android.os.Bundle;

/**
 * Told of the lifecycle events of an SDK host (base activity, preference view, fragment). Each
 * event does nothing unless overridden.
 */
public interface LifecycleCallback {
    default void onCreated(ContextLifecycle owner, Bundle savedInstanceState) {
    }

    /**
     * This is a separate overload from the one that takes a Bundle, so overriding one does not
     * catch calls to the other.
     */
    default void onCreated(ContextLifecycle owner) {
    }

    default void onPostCreated(ContextLifecycle owner) {
    }

    default void onStarted(ContextLifecycle owner) {
    }

    default void onRestarted(ContextLifecycle owner) {
    }

    default void onResumed(ContextLifecycle owner) {
    }

    default void onPostResumed(ContextLifecycle owner) {
    }

    default void onPaused(ContextLifecycle owner) {
    }

    default void onStopped(ContextLifecycle owner) {
    }

    default void onDestroyed(ContextLifecycle owner) {
    }

    default void onWindowFocusChanged(ContextLifecycle owner, boolean hasFocus) {
    }

    default void onSaveInstanceState(ContextLifecycle owner, Bundle outState) {
    }

    default void onActivityBackPressed(ContextLifecycle owner) {
    }

    /** The host activity is finishing. */
    default void onActivity(ContextLifecycle activity) {
    }

    // Preference view events.

    default void onInitialize(ContextLifecycle owner, Bundle state) {
    }

    default void onAttach(ContextLifecycle owner) {
    }

    default void onCleanup(ContextLifecycle owner) {
    }

    default void onPause(ContextLifecycle owner) {
    }

    /**
     * This is distinct from onResumed above and from the fragment onResume below. Java picks the
     * overload by the argument's static type, ContextLifecycle or LifecycleAware.
     */
    default void onResume(ContextLifecycle owner) {
    }

    default void onRecycle(ContextLifecycle owner) {
    }

    // Fragment events.

    default void onFragment(LifecycleAware fragment) {
    }

    default void onCreate(LifecycleAware fragment, Bundle savedInstanceState) {
    }

    default void onStart(LifecycleAware fragment) {
    }

    default void onResume(LifecycleAware fragment) {
    }

    default void onPause(LifecycleAware fragment) {
    }

    default void onDismiss(LifecycleAware fragment) {
    }

    default void onDestroy(LifecycleAware fragment) {
    }

    /**
     * This overloads the ContextLifecycle focus event, so a callback that watches both activities
     * and fragments must override both.
     */
    default void onWindowFocusChanged(LifecycleAware fragment, boolean hasFocus) {
    }

    /**
     * This is separate from onDestroy, and each must be overridden on its own.
     */
    default void onDestroyView(LifecycleAware fragment) {
    }
}
