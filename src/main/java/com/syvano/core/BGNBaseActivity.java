package com.syvano.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.ActivityFocusDispatcher;
import unnamed.ActivityLifecycleDispatcher;
import unnamed.AppUtils;
import unnamed.BaseApplication;
import unnamed.BillingClientOwner;
import unnamed.CallbackAdapter;
import unnamed.ContextHelper;
import unnamed.ContextLifecycle;
import unnamed.LifecycleAware;
import unnamed.LifecycleCallback;
import unnamed.LifecycleDispatcher;
import unnamed.ListenerUtils;
import unnamed.Preconditions2;
import unnamed.ViewHelper;

/**
 * Base activity that dispatches its lifecycle events to the application and to registered callbacks.
 */
public abstract class BGNBaseActivity extends AppCompatActivity implements ContextLifecycle, BillingClientOwner {
    /**
     * The default state int value.
     */
    public static final int DEFAULT_STATE = 0;

    public final ArrayList callbacks = new ArrayList<>();

    public final ArrayList pendingCallbacks = new ArrayList<>();

    /**
     * A list of the lifecycle callbacks.
     */
    public final ArrayList<LifecycleCallback> lifecycleCallbacks = new ArrayList<>();

    /**
     * Blockers checked before another activity is started.
     */
    public final ArrayList activityBlockers = new ArrayList<>();

    public final HashSet registeredItems = new HashSet<>();

    public final HashSet attachedItems = new HashSet<>();

    /**
     * Holds at most 10 entries and is emptied in onDestroy, like eventQueue.
     */
    public final LinkedBlockingQueue resultQueue = new LinkedBlockingQueue(10);

    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue(10);

    /**
     * Flag that indicates whether the activity has been created.
     */
    public boolean created = false;

    /**
     * Flag that indicates whether the activity has been started.
     */
    public boolean started = false;

    /**
     * Flag that indicates whether the activity has been resumed.
     */
    public boolean resumed = false;

    /**
     * Flag that indicates whether the activity is being recreated or not.
     */
    public boolean recreating = false;

    /**
     * Flag that indicates whether the activity has a new intent or not.
     */
    public boolean hasNewIntent = false;

    /**
     * Flag that indicates whether the activity is finishing or not.
     */
    public boolean finishing = false;

    public int pendingCount = 0;

    /**
     * The prompt handed over through setPendingRunnable, for an activity with custom behavior.
     */
    public Runnable pendingRunnable;

    /**
     * Handler whose pending messages are dropped when the activity finishes or is destroyed.
     */
    public final ViewHelper handler = new ViewHelper(this);

    /**
     * True until the platform reports the activity destroyed. Unlike isAlive, this ignores the
     * created and finishing flags.
     */
    public final boolean isLive() {
        return !super.isDestroyed();
    }

    /**
     * Gets the application's SharedPreferences object to access values through to.
     *
     * @param flags The preference mode.
     * @return A SharedPreferences object.
     */
    @Override
    public final SharedPreferences getSharedPreferences(String name, int flags) {
        // Every preference file is opened through the application, so this activity and the
        // application read the same files.
        return getApplication().getSharedPreferences(name, flags);
    }

    /**
     * Checks whether this activity is alive or not. An activity is alive if it has been
     * created, is not finishing and has not been destroyed.
     *
     * @return True if this activity is alive, false otherwise.
     */
    @Override
    public final boolean isAlive() {
        // The finishing flag is set by dispatchDestroyCallbacks just before super.finish(), so it
        // can be true before the platform's isFinishing() is.
        return created && !isFinishing() && !finishing && !super.isDestroyed();
    }

    /**
     * Tells whether the activity is launched by the launcher or not.
     *
     * @return True if the activity is launched by the launcher, false otherwise.
     */
    public final boolean isLauncherActivity() {
        Intent intent = getIntent();
        if (intent == null) return false;

        // An explicit MAIN intent with a launcher or leanback launcher category counts as a
        // launcher start without further checks.
        if (Intent.ACTION_MAIN.equals(intent.getAction()) &&
                (intent.hasCategory(Intent.CATEGORY_LAUNCHER) ||
                        intent.hasCategory(Intent.CATEGORY_LEANBACK_LAUNCHER))) {
            return true;
        }

        // Otherwise this counts only if the package has a launch intent and the intent names
        // exactly this component. Any exception from these lookups is treated as "not a launcher
        // start".
        try {
            if (getPackageManager().getLaunchIntentForPackage(getPackageName()) != null
                    && getComponentName().equals(intent.getComponent())) {
                return true;
            }

            // A HOME category intent also counts as a launcher start.
            return intent.hasCategory(Intent.CATEGORY_HOME);
        } catch (Exception e) {
            return false;
        }
    }

    public final void runStartResultBlockers() {
        if (activityBlockers == null) return;

        // The list is walked from the end, and the size check skips indices left stale if a
        // release shrinks the list.
        for (int i = activityBlockers.size() - 1; i >= 0; i--) {
            if (activityBlockers.size() <= i || activityBlockers.get(i) == null) continue;
            ListenerUtils.releaseBlocker(activityBlockers.get(i));
            // A registered blocker is not supported here and ends in an exception.
            throw null;
        }
    }

    public final void runStartBlockers() {
        if (activityBlockers == null) return;

        // Same backward walk as runStartResultBlockers, used by the startActivity overloads that
        // request no result.
        for (int i = activityBlockers.size() - 1; i >= 0; i--) {
            if (activityBlockers.size() <= i || activityBlockers.get(i) == null) continue;
            ListenerUtils.releaseBlocker(activityBlockers.get(i));
            // A registered blocker is not supported here and ends in an exception.
            throw null;
        }
    }

    /**
     * The guard dispatches the destroy event only once, though finish paths, onPause and onStop
     * can all call this. Pending handler messages are dropped on every call.
     */
    public final void dispatchDestroyCallbacks() {
        if (!finishing) {
            finishing = true;
            BaseApplication application = (BaseApplication) getApplication();
            AppUtils.forEachCallback(lifecycleCallbacks, new CallbackAdapter(this, 6));
        }

        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        BaseApplication application = (BaseApplication) getApplication();

        if (lifecycleCallbacks != null) {
            // A list changed during the walk is swallowed, so it never propagates out of
            // onActivityResult.
            try {
                for (LifecycleCallback callback : lifecycleCallbacks) {
                    // Callbacks are only walked; none of them receives the result.
                }
            } catch (ConcurrentModificationException e) {}
        }
    }

    @Override
    public void onBackPressed() {
        // The most recently added fragment is asked first. The first LifecycleAware fragment that
        // returns true consumes the press, and then neither super nor the callbacks run.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (int i = fragments.size() - 1; i >= 0; i--) {
                if (!(fragments.get(i) instanceof LifecycleAware)) continue;
                final LifecycleAware f = (LifecycleAware) fragments.get(i);
                if (f.onBackPressed())
                    return;
            }
        }

        super.onBackPressed();

        BaseApplication application = (BaseApplication) getApplication();

        if (lifecycleCallbacks != null) {
            // Callbacks are notified only after the platform has handled the press, in reverse
            // registration order.
            for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
                if (lifecycleCallbacks.size() <= i || lifecycleCallbacks.get(i) == null) continue;
                lifecycleCallbacks.get(i).onActivityBackPressed(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every handler below casts the application to BaseApplication. This check only logs,
        // calls super and returns for another type, and a null application passes it.
        if (getApplication() != null && !(getApplication() instanceof BaseApplication)) {
            Preconditions2.logError("You MUST use BGNApplication class if you want to use base activity. Implementing BGNConsentInterface is not enough from now on.");
            super.onCreate(savedInstanceState);
            return;
        }

        super.onCreate(savedInstanceState);
        // The dispatcher runs after super.onCreate and receives the same saved state.
        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(this, savedInstanceState, 0);
        BaseApplication application = (BaseApplication) getApplication();
        dispatcher.run();
    }

    @Override
    public void onDestroy() {
        // Local state and handler messages are cleared before the destroy dispatch and before
        // super.onDestroy.
        created = false;

        attachedItems.clear();
        registeredItems.clear();
        pendingCallbacks.clear();
        eventQueue.clear();
        resultQueue.clear();

        handler.removeCallbacksAndMessages(null);

        BaseApplication application = (BaseApplication) getApplication();

        new LifecycleDispatcher(this, 4).run();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This flag is reset in onResume, so it is true only between a new intent and the next
        // resume.
        hasNewIntent = true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, including the fragment interception.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The flag is cleared before the pause dispatch, so callbacks already see the paused
        // state.
        resumed = false;

        BaseApplication application = (BaseApplication) getApplication();
        new LifecycleDispatcher(this, 1).run();

        // Repeating this in onStop is harmless because dispatchDestroyCallbacks dispatches only
        // once.
        if (isFinishing()) {
            dispatchDestroyCallbacks();
        }

        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                                 final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (lifecycleCallbacks != null) {
            try {
                for (LifecycleCallback callback : lifecycleCallbacks) {
                    // Callbacks are only walked; none of them receives the permission result.
                }
            } catch (ConcurrentModificationException e) {}
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        BaseApplication application = (BaseApplication) getApplication();

        if (lifecycleCallbacks != null) {
            for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
                // Callbacks are only walked; none of them receives the restored state.
                if (lifecycleCallbacks.size() <= i || lifecycleCallbacks.get(i) == null) continue;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flags change only after super.onResume, and the resume dispatch follows them.
        resumed = true;
        hasNewIntent = false;

        BaseApplication application = (BaseApplication) getApplication();
        new LifecycleDispatcher(this, 3).run();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        final BaseApplication application = (BaseApplication) getApplication();
        // Callbacks run before the flag is written and before super saves the view hierarchy
        // state.
        new ActivityLifecycleDispatcher(this, outState, 1).run();

        // This is stored under the key "mRecreating" in the same bundle, before
        // super.onSaveInstanceState.
        outState.putBoolean("mRecreating", recreating);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is set only after super.onStart, and the start dispatch follows it.
        started = true;

        BaseApplication application = (BaseApplication) getApplication();
        new LifecycleDispatcher(this, 0).run();
    }

    @Override
    public void onStop() {
        // The flag is cleared before the stop dispatch and before super.onStop.
        started = false;

        BaseApplication application = (BaseApplication) getApplication();
        new LifecycleDispatcher(this, 2).run();

        if (isFinishing()) {
            dispatchDestroyCallbacks();
        }

        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        BaseApplication application = (BaseApplication) getApplication();
        new ActivityFocusDispatcher(this, hasFocus, 4).run();
    }

    @Override
    public final void recreate() {
        // This is set before super.recreate, so the following onSaveInstanceState writes true.
        recreating = true;
        super.recreate();
    }

    @Override
    public void startActivity(Intent intent) {
        // Plain startActivity overloads run the start blockers. Every overload that takes a
        // request code runs the result blockers instead.
        runStartBlockers();
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Runs the result blockers before the platform receives the intent.
        runStartResultBlockers();
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void startActivityFromChild(Activity child, Intent intent, int requestCode) {
        runStartResultBlockers();
        super.startActivityFromChild(child, intent, requestCode);
    }

    @Override
    public final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        runStartResultBlockers();
        super.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public final boolean startActivityIfNeeded(Intent intent, int requestCode) {
        runStartResultBlockers();
        return super.startActivityIfNeeded(intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        runStartBlockers();
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        runStartResultBlockers();
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public final void startActivityFromChild(Activity child, Intent intent, int requestCode, Bundle options) {
        runStartResultBlockers();
        super.startActivityFromChild(child, intent, requestCode, options);
    }

    @Override
    public final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        runStartResultBlockers();
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    @Override
    public final boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        runStartResultBlockers();
        return super.startActivityIfNeeded(intent, requestCode, options);
    }

    @Override
    public final void finish() {
        // Destroy callbacks are dispatched before the platform begins finishing, and likewise in
        // finishAffinity and finishAndRemoveTask.
        dispatchDestroyCallbacks();
        super.finish();
    }

    @Override
    public final void finishAffinity() {
        dispatchDestroyCallbacks();
        super.finishAffinity();
    }

    @Override
    public final void finishAndRemoveTask() {
        dispatchDestroyCallbacks();
        super.finishAndRemoveTask();
    }


    @Override
    public final boolean shouldInitializeBillingClient() {
        // Always true for every subclass, because the method is final.
        return true;
    }

    @Override
    public Context asContext() {
        return this;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        ContextHelper.attach(newBase);
        super.attachBaseContext(newBase);
    }


    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        for (LifecycleCallback callback : lifecycleCallbacks) {
            // Callbacks are only walked; none of them receives the key event.
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Adds a lifecycle callback safely.
     *
     * @param callback The lifecycle callback object
     *                 that holds the received events.
     */
    public final void addLifecycleCallbacks(LifecycleCallback callback) {
        // Removing first keeps a single entry per callback. Re-adding moves it to the end, so
        // onBackPressed notifies it first.
        lifecycleCallbacks.remove(callback);
        lifecycleCallbacks.add(callback);
    }

    /**
     * Removes a lifecycle callback safely.
     *
     * @param callback The lifecycle callback object
     *                 that holds the received events.
     */
    @Override
    public final void removeLifecycleCallbacks(LifecycleCallback callback) {
        lifecycleCallbacks.remove(callback);
    }

    /**
     * Posts a runnable on the activity's handler; it is dropped if the activity finishes or is
     * destroyed first.
     */
    public final void postDelayedRunnable(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs the runnable now if the activity is resumed; otherwise it waits in eventQueue for the
     * next resume.
     */
    public final void runWhenActive(Runnable runnable) {
        if (resumed) {
            runnable.run();
        } else {
            eventQueue.offer(runnable);
        }
    }

    /**
     * True when the activity shows prompts such as the update popup itself, at a time it picks,
     * from setPendingRunnable.
     */
    public boolean hasCustomBehavior() {
        return false;
    }

    public void setPendingRunnable(Runnable runnable) {
        pendingRunnable = runnable;
    }
}
