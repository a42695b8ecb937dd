package com.syvano.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityBlocker;
import unnamed.AppUtils;
import unnamed.CallbackAction;
import unnamed.ContextLifecycle;
import unnamed.LifecycleCallback;
import unnamed.PreferenceEvent;
import unnamed.PreferenceFocusEvent;

/**
 * A base preference view that is built to handle lifecycle callbacks due to event dispatching.
 */
@Keep
public class BGNBasePreferenceView extends LinearLayout implements ContextLifecycle {
    /**
     * A list of the registered lifecycle callbacks.
     */
    private final List<LifecycleCallback> lifecycleCallbacks = new ArrayList<>();

    /**
     * Flag that indicates whether the view is resumed or not.
     */
    private boolean mResumed = false;

    /**
     * Flag that tells whether the view is recycled or not.
     */
    private boolean mRecycled = false;

    /**
     * Flag that tells whether the view is active or not.
     */
    private boolean mActive = false;

    /**
     * Flag that tells whether the view is detached or not.
     */
    private boolean mDetached = false;

    /**
     * Creates a new instance.
     *
     * @param context The context to use for the view.
     */
    public BGNBasePreferenceView(Context context) {
        // The callback list is always empty here, so the base dispatch reaches no callback.
        super(context);
        dispatchLifecycleEvent(new PreferenceEvent(this, 8));
    }

    /**
     * Creates a new instance.
     *
     * @param context The context for the view.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public BGNBasePreferenceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dispatchLifecycleEvent(new PreferenceEvent(this, 10));
    }

    /**
     * Creates a new instance.
     *
     * @param context      The context for the view.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public BGNBasePreferenceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchLifecycleEvent(new PreferenceEvent(this, 9));
    }

    /**
     * Creates a new instance.
     *
     * @param context      The context for the view.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     * @param defStyleRes  A resource identifier of a style resource that
     *                     supplies default values for the view, used only if
     *                     defStyleAttr is 0 or can not be found in the theme. Can be 0
     *                     to not look for defaults.
     */
    @TargetApi(21)
    public BGNBasePreferenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dispatchLifecycleEvent(new PreferenceEvent(this, 1));
    }

    /**
     * Sets whether this view has been recycled or not.
     *
     * @param set True to mark this view as recycled, false otherwise.
     */
    public void setRecycled(boolean set) {
        mRecycled = set;
    }

    public boolean isActive() {
        return mActive;
    }

    /**
     * An empty name by default.
     */
    public String getScreenName() {
        return "";
    }

    public void onBindViewHolder() {
        mActive = true;
    }

    /**
     * Checks whether this view is attached or not.
     *
     * @return True if this view is attached, false otherwise.
     */
    public boolean isAttached() {
        // Identical to isAlive. Both are true before the first attach, since mDetached starts
        // false.
        return !mDetached;
    }

    /**
     * Dispatches the cleanup events and removes every registered lifecycle callback.
     */
    public void cleanup() {
        // Flags are reset and three events are dispatched before the list is cleared. Callbacks
        // added during those dispatches are dropped too.
        mActive = false;
        mRecycled = false;
        dispatchLifecycleEvent(new PreferenceEvent(this, 0));
        dispatchLifecycleEvent(new PreferenceEvent(this, 4));
        dispatchLifecycleEvent(new PreferenceEvent(this, 5));
        lifecycleCallbacks.clear();
    }

    @Override
    public void finalize() throws Throwable {
        // Runs on the finalizer thread, so cleanup callbacks can arrive off the main thread.
        cleanup();
        super.finalize();
    }

    public void dispatchLifecycleEvent(CallbackAction preferenceEvent) {
        AppUtils.forEachCallback(lifecycleCallbacks, preferenceEvent);
    }

    /**
     * Checks whether this view is resumed or not.
     *
     * @return True if this view is resumed, false otherwise.
     */
    public boolean isResumed() {
        return mResumed;
    }

    /**
     * Blockers are ignored by this view, and removeActivityBlocker is likewise empty.
     */
    public void addActivityBlocker(ActivityBlocker blocker) {}

    public void removeActivityBlocker(ActivityBlocker blocker) {}

    /**
     * Checks whether this view is currently alive or not.
     *
     * @return True if this view is not detached from its window, false otherwise.
     */
    @Override
    public boolean isAlive() {
        return !mDetached;
    }

    /**
     * Adds a lifecycle callback safely.
     *
     * @param callback The lifecycle callback object
     *                 that holds the received events.
     */
    public void addLifecycleCallbacks(LifecycleCallback callback) {
        // A null callback is ignored. Removing first keeps one entry and moves a re-added callback
        // to the end.
        if (callback != null) {
            lifecycleCallbacks.remove(callback);
            lifecycleCallbacks.add(callback);
        }
    }

    /**
     * Removes a lifecycle callback safely.
     *
     * @param callback The lifecycle callback object
     *                 that holds the received events.
     */
    @Override
    public void removeLifecycleCallbacks(LifecycleCallback callback) {
        lifecycleCallbacks.remove(callback);
    }

    /**
     * Executes the specified Runnable reference if this view is alive.
     *
     * @param r The Runnable to execute.
     */
    public void executeIfAlive(Runnable r) {
        if (isAlive()) {
            // Runs synchronously only while attached. Otherwise the runnable is silently dropped.
            r.run();
        }
    }

    private void callOnAttach(LifecycleCallback callback) {
        callback.onAttach(this);
    }

    private void callOnCleanup(LifecycleCallback callback) {
        callback.onCleanup(this);
    }

    private void noopCleanup(LifecycleCallback callback) { }

    private void callOnPause(LifecycleCallback callback) {
        callback.onPause(this);
    }

    private void noopPause(LifecycleCallback callback) { }

    private void dispatchPause() {
        // Detach and every non-visible window change both call this. The guard makes each
        // resumed-to-paused change dispatch its two events once.
        if (mResumed) {
            mResumed = false;
            dispatchLifecycleEvent(new PreferenceEvent(this, 2));
            dispatchLifecycleEvent(new PreferenceEvent(this, 3));
        }
    }

    private void callOnResume(LifecycleCallback callback) {
        callback.onResume(this);
    }

    private void callOnRecycle(LifecycleCallback callback) {
        callback.onRecycle(this);
    }

    /**
     * All four create variants pass null as the second argument.
     */
    private void callOnCreateZero(LifecycleCallback callback) {
        callback.onInitialize(this, null);
    }

    private void callOnCreateOne(LifecycleCallback callback) {
        callback.onInitialize(this, null);
    }

    private void callOnCreateTwo(LifecycleCallback callback) {
        callback.onInitialize(this, null);
    }

    private void callOnCreateThree(LifecycleCallback callback) {
        callback.onInitialize(this, null);
    }

    private void noopInflate(LifecycleCallback callback) { }

    private void callOnWindowFocusChanged(boolean hasFocus, LifecycleCallback callback) {
        callback.onWindowFocusChanged(this, hasFocus);
    }

    private void dispatchResume() {
        // Attach and a visible window both call this. The guard dispatches once per
        // paused-to-resumed change.
        if (!mResumed) {
            mResumed = true;
            dispatchLifecycleEvent(new PreferenceEvent(this, 6));
            dispatchLifecycleEvent(new PreferenceEvent(this, 7));
        }
    }

    /**
     * These static methods give code outside this class access to the private per-callback
     * methods.
     */
    public static void onCreateEventZero(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnCreateZero(callback);
    }

    public static void onCreateEventOne(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnCreateOne(callback);
    }

    public static void onCreateEventTwo(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnCreateTwo(callback);
    }

    public static void onCreateEventThree(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnCreateThree(callback);
    }

    public static void onPauseEvent(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnPause(callback);
    }

    public static void onPauseNoop(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.noopPause(callback);
    }

    public static void onResumeEvent(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnResume(callback);
    }

    public static void onCleanupEvent(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnCleanup(callback);
    }

    public static void onCleanupNoop(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.noopCleanup(callback);
    }

    public static void onRecycleEvent(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnRecycle(callback);
    }

    public static void onAttachEvent(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.callOnAttach(callback);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching clears the recycled flag before resuming.
        mDetached = false;
        setRecycled(false);
        dispatchResume();
    }

    public static void onWindowFocusEvent(BGNBasePreferenceView preferenceView, boolean hasFocus, LifecycleCallback callback) {
        preferenceView.callOnWindowFocusChanged(hasFocus, callback);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetached = true;
        dispatchPause();
    }

    public static void onInflateEvent(BGNBasePreferenceView preferenceView, LifecycleCallback callback) {
        preferenceView.noopInflate(callback);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Both INVISIBLE and GONE count as paused.
        if (visibility == VISIBLE)
            dispatchResume();
        else dispatchPause();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        dispatchLifecycleEvent(new PreferenceEvent(this, 11));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        dispatchLifecycleEvent(new PreferenceFocusEvent(this, hasWindowFocus, 2));
    }

    @Override
    public Context asContext() {
        return getContext();
    }
}
