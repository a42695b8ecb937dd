/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks and runs queued
 * work when that state flips. Started activities are counted, and the class names of activities
 * stopped or destroyed for a configuration change are kept, so a rotation does not read as leaving
 * the foreground. updateForegroundState compares the derived state with the stored flag and, only
 * on a change, calls dispatchPendingTasks. That method drains the foreground or background queue
 * into the executor and cancels or schedules the delayed dispatch runnable. isInForeground adds a
 * process-importance check for when no activity is counted.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class AppForegroundTracker implements ListenerRegistry, Application.ActivityLifecycleCallbacks {
    public final Application application;
    /**
     * Activities created minus activities destroyed, kept at zero or above.
     */
    public int createdActivities;
    public final ArrayList listeners;
    /**
     * Class names of activities torn down for a configuration change. An entry is removed when an
     * activity of that class is created or started again, and while any entry remains the app
     * still counts as in the foreground.
     */
    public final HashSet changingConfigNames = new HashSet(0);
    /**
     * Drained into the executor each time the app turns foreground.
     */
    public final BoundedTaskQueue pendingForegroundTasks = new BoundedTaskQueue(5);
    /**
     * Drained into the executor each time the app turns background.
     */
    public final BoundedTaskQueue pendingBackgroundTasks = new BoundedTaskQueue(5);
    /**
     * Cancelled when the app turns foreground and posted 500 ms after it turns background.
     */
    public final SwitchRunnable dispatchRunnable = new SwitchRunnable(this, 10);

    public final TaskExecutor executor = new TaskExecutor(new LinkedBlockingQueue<Runnable>());
    /**
     * Activities started minus activities stopped, floored at zero; any value above zero means
     * foreground.
     */
    public int startedActivities = 0;

    public static AppForegroundTracker INSTANCE;
    /**
     * Last state seen by updateForegroundState, so queues are dispatched only on a change.
     */
    public boolean foreground = false;

    public AppForegroundTracker(final Application application) {
        this.createdActivities = 0;
        this.listeners = new ArrayList(3);
        this.application = application;

        // Registering here is what feeds every lifecycle callback below; finalize undoes it.
        application.registerActivityLifecycleCallbacks(this);
        AppUtils.postDelayed(200L, new DispatchTask2(17, this, application));
    }

    /**
     * Example: on a rotation, onActivityStopped drops startedActivities from 1 to 0 but adds the
     * class name before updating, so active stays true. The new instance's onActivityStarted
     * raises the count back to 1 and removes the name, so foreground never flips and nothing is
     * dispatched.
     */
    public final void updateForegroundState() {
        final boolean started = this.startedActivities > 0;
        final boolean active = this.changingConfigNames.size() > 0 || started;

        if (active != this.foreground) {
            this.foreground = active;
            dispatchPendingTasks();
        }
    }

    public final void dispatchPendingTasks() {
        // The flag has just been updated, so this drains the queue that matches the new state.
        final boolean isFg = this.foreground;
        final TaskExecutor executor = this.executor;
        final ArrayList listeners = this.listeners;
        final SwitchRunnable dispatchRunnable = this.dispatchRunnable;

        if (isFg) {
            // Turning foreground cancels any background dispatch still waiting to run.
            AppUtils.removeCallbacks(dispatchRunnable);
            if (listeners != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    if (listeners.size() > i && listeners.get(i) != null) {
                        ListenerUtils.fail(listeners.get(i));
                        throw null;
                    }
                }
            }
            Objects.requireNonNull(executor);
            final LinkedBlockingQueue pendingForegroundTasks = this.pendingForegroundTasks;
            if (pendingForegroundTasks != null) {
                try {
                    // Polls until the queue is empty; a ConcurrentModificationException ends the
                    // drain early and leaves the remaining tasks queued.
                    while (pendingForegroundTasks.size() > 0) {
                        final Object poll = pendingForegroundTasks.poll();
                        if (poll != null) {
                            executor.execute((Runnable) poll);
                        }
                    }
                } catch (final ConcurrentModificationException e) {
                }
            }
            return;
        }
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (listeners.size() > i && listeners.get(i) != null) {
                    ListenerUtils.fail(listeners.get(i));
                    throw null;
                }
            }
        }
        Objects.requireNonNull(executor);
        final LinkedBlockingQueue pendingBackgroundTasks = this.pendingBackgroundTasks;
        if (pendingBackgroundTasks != null) {
            try {
                while (pendingBackgroundTasks.size() > 0) {
                    final Object poll = pendingBackgroundTasks.poll();
                    if (poll != null) {
                        executor.execute((Runnable) poll);
                    }
                }
            } catch (final ConcurrentModificationException e) {
            }
        }
        // Going to the background schedules the dispatch runnable after 500 ms; a return to the
        // foreground before then removes it.
        AppUtils.postDelayed(500L, dispatchRunnable);
    }

    @Override
    public final void finalize() throws Throwable {
        // Unregisters the lifecycle callbacks when this object is collected.
        this.application.unregisterActivityLifecycleCallbacks(this);
        super.finalize();
    }

    @Override
    public final boolean isInForeground() {
        // Counted activities or pending configuration changes answer true without asking the
        // system.
        if (this.startedActivities <= 0) {
            final HashSet hashSet = this.changingConfigNames;
            if (hashSet.size() <= 0 && hashSet.size() <= 0) {
                final int logLevel = LogLevel.current;
                final Context context = this.application;
                if (context != null) {
                    final ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                    final String packageName = context.getPackageName();
                    if (activityManager != null) {
                        final List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                        if (processes != null) {
                            // The first running process whose name starts with the package name
                            // decides the answer; if none matches, the result is false.
                            final Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                            ActivityManager.RunningAppProcessInfo info;
                            do {
                                if (!iterator.hasNext()) {
                                    return false;
                                }
                                info = iterator.next();
                            } while (!info.processName.startsWith(packageName));
                            // Only importance values 100, 125, 130 and 230 return true; any other
                            // value is logged and returns false.
                            final int importance = info.importance;
                            // Importance levels that count as being in the foreground
                            if (importance != 100 && importance != 125 && importance != 230 && importance != 130) {
                                Logger.log("i", "isAppOnForeground: Returning false for value: " + info.importance);
                                return false;
                            }
                            return true;
                        }
                    }
                }
                // A null context, activity manager or process list also gives false.
                return false;
            }
        }
        return true;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        this.createdActivities += 1;
        // A new instance of the class ends that class's pending configuration change.
        this.changingConfigNames.remove(activity.getClass().getName());
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Records the class so the recreated instance can clear it; this callback does not update
        // the foreground state.
        if (activity.isChangingConfigurations()) {
            final String name = activity.getClass().getName();
            this.changingConfigNames.add(name);
        }
        this.createdActivities = Math.max(0, this.createdActivities - 1);
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        this.startedActivities++;
        this.changingConfigNames.remove(activity.getClass().getName());
        // Started after the name is removed, so a recreated activity is counted before the state
        // is compared.
        updateForegroundState();
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        // Floored at zero so an unmatched stop cannot drive the count negative.
        this.startedActivities = Math.max(0, this.startedActivities - 1);
        if (activity.isChangingConfigurations()) {
            final String name = activity.getClass().getName();
            this.changingConfigNames.add(name);
        }
        updateForegroundState();
    }
}
