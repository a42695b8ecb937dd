/*
 * Dialog fragment base that keeps its own resumed, window-focus and view-destroyed flags and
 * passes lifecycle events (create, start, resume, pause, destroy, destroy view, window focus,
 * dismiss) to its LifecycleCallback list, mostly walking that list from last to first. The
 * fragment is found by using its class name as the tag in either the parent manager or the
 * activity's support fragment manager. getHostFragmentManager locates it, and dismissSafely and
 * dismiss rely on that lookup to remove every instance of the same class. The standard show
 * overloads are disabled and only log, and both callback lists are emptied on detach.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * Base dialog fragment that forwards its lifecycle events to the registered
 * {@link LifecycleCallback}s.
 * Cancelling the dialog dismisses it through {@link #dismissSafely()}.
 */
public abstract class BaseDialogFragment3 extends DialogFragment implements LifecycleAware {
    /**
     * Runtime class name of the subclass; it serves as the tag looked up in the fragment managers
     * and as the key that matches sibling instances in dismiss.
     */
    public final String className = getClass().getName();
    public final ArrayList<LifecycleCallback> lifecycleCallbacks = new ArrayList<>();
    /**
     * Entries checked by the notifyStartActivity methods before any activity launch; cleared in
     * onDetach.
     */
    public final ArrayList<Object> pendingCallbacks = new ArrayList<>();
    /**
     * Null until the first onViewCreated, then false, and true after onDestroyView; isAlive treats
     * null the same as false.
     */
    public Boolean viewDestroyed;
    /**
     * Set in onResume and cleared in onPause; read by isResumedState.
     */
    public boolean resumed = false;
    /**
     * Updated only by onWindowFocusChanged; hasWindowFocus ignores it and asks the dialog's decor
     * view directly.
     */
    public boolean windowFocused = false;

    /**
     * ArrayList.remove drops only the first equal entry, and a callback that is not registered is
     * ignored.
     */
    @Override
    public final void removeLifecycleCallbacks(@NonNull LifecycleCallback callback) {
        lifecycleCallbacks.remove(callback);
    }

    /**
     * Checks if the fragment is resumed.
     *
     * @return True if it is resumed, false otherwise.
     */
    public final boolean isResumedState() {
        return resumed;
    }

    /**
     * Removes all the fragments with {@link #className}, including this, from the host and the
     * activity's fragment managers, pops their back stacks and notifies the callbacks.
     * This bypasses {@link DialogFragment#dismissAllowingStateLoss()}.
     *
     * @see #dismissSafely()
     */
    @Override
    public final void dismiss() {
        // Calling dismiss on a fragment that is not added does nothing, so repeated calls are
        // harmless.
        if (!isAdded())
            return;

        FragmentManager fragmentManager = getHostFragmentManager();

        // Null covers the case where this instance is found under its tag in neither manager; a
        // destroyed or state-saved manager also skips the whole dismissal, including the
        // callbacks.
        if (fragmentManager == null || fragmentManager.isDestroyed() || fragmentManager.isStateSaved())
            return;

        // Matches are collected first and removed in one transaction, so every BaseDialogFragment3
        // with the same runtime class name leaves together with this one.
        ArrayList<Fragment> fragments = new ArrayList<>();

        for (Fragment fragment : (List<Fragment>) fragmentManager.getFragments()) {
            if (!(fragment instanceof BaseDialogFragment3) ||
                    !((BaseDialogFragment3) fragment).className.equals(className)) continue;

            fragments.add(fragment);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Fade in and out animations.
        transaction.setCustomAnimations(R.anim.com_syvano_core_fade_in, R.anim.com_syvano_core_fade_out,
                R.anim.com_syvano_core_fade_in, R.anim.com_syvano_core_fade_out);

        for (Fragment fragment : fragments) transaction.remove(fragment);

        transaction.commitAllowingStateLoss();

        // The number of pops is fixed from the size read here; an empty back stack means nothing
        // is popped.
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();

        // popBackStack only queues a pop, so the loop queues one pop per entry counted above; for
        // example, 3 entries give three queued pops.
        for (int i = backStackEntryCount; i > 0; i--)
            fragmentManager.popBackStack();

        // The activity's support manager is then swept the same way, because the dialog may have
        // been added there instead of the parent manager.
        fragmentManager = getActivity().getSupportFragmentManager();

        fragments.clear();

        for (Fragment fragment : (List<Fragment>) fragmentManager.getFragments()) {
            if (!(fragment instanceof BaseDialogFragment3) ||
                    !((BaseDialogFragment3) fragment).className.equals(className)) continue;

            fragments.add(fragment);
        }

        FragmentTransaction supportTransaction = fragmentManager.beginTransaction();

        supportTransaction.setCustomAnimations(R.anim.com_syvano_core_fade_in, R.anim.com_syvano_core_fade_out,
                R.anim.com_syvano_core_fade_in, R.anim.com_syvano_core_fade_out);

        for (Fragment fragment : fragments) supportTransaction.remove(fragment);

        supportTransaction.commitAllowingStateLoss();

        int supportBackStackEntryCount = fragmentManager.getBackStackEntryCount();

        for (int i = supportBackStackEntryCount; i > 0; i--)
            fragmentManager.popBackStack();

        // Callbacks learn of the dismissal only after both managers are swept; the size check
        // keeps the reverse walk in range if a callback unregisters itself inside onDismiss.
        for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null)
                lifecycleCallbacks.get(i).onDismiss(this);
        }
    }

    /**
     * Dismisses the dialog only if it exists in the fragment manager.
     * This prevents crashes by checking if {@link #getHostFragmentManager()} returns
     * this dialog, which means it is added and won't crash if calling this on a not added
     * or different dialog.
     *
     * @return True if it dismissed it, false otherwise.
     */
    public boolean dismissSafely() {
        if (!isAdded())
            return false;

        FragmentManager hostManager = getHostFragmentManager();

        if (hostManager == null || hostManager.isDestroyed())
            return false;

        // Requires this exact instance under the class-name tag, so a stale reference to another
        // dialog of the same class cannot dismiss the one currently registered.
        if (hostManager.findFragmentByTag(className) != this)
            return false;

        // Any exception from dismiss is logged with the class name and turned into a false result
        // instead of being thrown.
        try {
            dismiss();
            return true;
        } catch (Exception e) {
            Logger.logError("BaseDialogFragment",
                    "Dumping exception for fragment: " + className, AppUtils.wrapException(e));
            return false;
        }
    }

    /**
     * Checks if the window has focus.
     *
     * @return True if it has focus, false otherwise.
     */
    @Override
    public final boolean hasWindowFocus() {
        return getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getDecorView().hasWindowFocus();
    }

    /**
     * Gets the host {@link FragmentManager} that contains this dialog.
     *
     * @return The host {@link FragmentManager} that contains this dialog, null if the dialog isn't showing.
     */
    @Nullable
    public final FragmentManager getHostFragmentManager() {
        if (!isAdded()) return null;

        // The parent manager is tried first; the activity's support manager is checked only if the
        // parent does not hold this instance under the class-name tag, and null is returned when
        // neither does.
        FragmentManager fragmentManager = getParentFragmentManager();

        if (fragmentManager.findFragmentByTag(className) == this)
            return fragmentManager;

        fragmentManager = getActivity().getSupportFragmentManager();

        return fragmentManager.findFragmentByTag(className) == this ? getActivity().getSupportFragmentManager() : null;
    }

    /**
     * Returns false whenever the fragment is not added, whatever the view flag says.
     */
    @Override
    public final boolean isAlive() {
        //noinspection SimplifiableIfStatement
        if (!isAdded()) return false;

        // The view counts as alive until it is explicitly marked as destroyed.
        return !Boolean.TRUE.equals(viewDestroyed);
    }

    /**
     * Runs before both startActivityForResult overloads call the superclass; an empty pending list
     * returns at once and the launch goes ahead.
     */
    public final void notifyStartActivityForResult() {
        for (int i = pendingCallbacks.size() - 1; i >= 0; i--) {
            if (pendingCallbacks.size() > i && pendingCallbacks.get(i) != null) {
                // Any registered entry ends in an exception here.
                Errors.unexpected(pendingCallbacks.get(i));
                throw null;
            }
        }
    }

    /**
     * Runs before both startActivity overloads call the superclass; an empty pending list lets the
     * launch go ahead unchanged.
     */
    public final void notifyStartActivity() {
        for (int i = pendingCallbacks.size() - 1; i >= 0; i--) {
            if (pendingCallbacks.size() > i && pendingCallbacks.get(i) != null) {
                // Any registered entry ends in an exception here.
                Errors.unexpected(pendingCallbacks.get(i));
                throw null;
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Always reports the back press as not consumed.
     */
    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dismissSafely();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate and before onCreateDialog runs, so the dialog is
        // built without a title and with the theme that getTheme returns.
        setStyle(STYLE_NO_TITLE, getTheme());
        super.onCreate(savedInstanceState);

        // Callbacks run after the superclass onCreate and receive the same saved-state bundle.
        for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null)
                lifecycleCallbacks.get(i).onCreate(this, savedInstanceState);
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Creates a FragmentDialog tied to this fragment, using the theme chosen in onCreate.
        return new FragmentDialog(this, requireContext(), getTheme(), 1);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The method is final, so every subclass shows this one layout; attachToRoot is false
        // because the fragment adds the view to the dialog itself.
        return inflater.inflate(R.layout.com_syvano_purchasesmanager_verify_dialog, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Callbacks are notified only after the superclass has finished destroying the fragment.
        for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null)
                lifecycleCallbacks.get(i).onDestroy(this);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The flag is set before callbacks run, so isAlive already returns false inside their
        // onDestroyView.
        viewDestroyed = true;

        AppUtils.forEachSafe(lifecycleCallbacks, c -> c.onDestroyView(this));
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Both lists are cleared here, so callbacks registered before detach are not notified
        // after a later re-attach.
        lifecycleCallbacks.clear();
        pendingCallbacks.clear();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared before callbacks run, so isResumedState reads false inside their onPause.
        resumed = false;

        for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null)
                lifecycleCallbacks.get(i).onPause(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before callbacks run, so isResumedState reads true inside their onResume.
        resumed = true;

        for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null)
                lifecycleCallbacks.get(i).onResume(this);
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        AppUtils appUtils = AppUtils.INSTANCE;

        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is stretched to fill both dimensions and given a semi-transparent
                // black background; if the dialog or its window is null, this step is skipped but
                // callbacks still run.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);

                window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#40000000")));
            }
        }

        for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null)
                lifecycleCallbacks.get(i).onStart(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the flag here makes a recreated view count as alive again after an earlier
        // onDestroyView.
        viewDestroyed = false;

        // Only when the flag is on, a focus listener is added to the view tree observer, and an
        // attach-state listener is given both the view and that focus listener.
        if (FeatureFlags.trackWindowFocus) {
            WindowFocusListener focusChangeListener = new WindowFocusListener(this, 2);

            view.getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);

            view.addOnAttachStateChangeListener(new AttachStateListener2(view, focusChangeListener, 2));
        }
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Stored before callbacks run, so they can read the new value through the field.
        windowFocused = hasFocus;

        for (int i = lifecycleCallbacks.size() - 1; i >= 0; i--) {
            if (lifecycleCallbacks.size() > i && lifecycleCallbacks.get(i) != null)
                lifecycleCallbacks.get(i).onWindowFocusChanged(this, hasFocus);
        }
    }

    @Override
    public final int show(@NonNull FragmentTransaction transaction, String tag) {
        // Both framework show overloads are blocked and only log; the transaction overload returns
        // -1 instead of a back-stack id.
        Logger.log("BaseDialogFragment", "Ignoring show call, use show() instead.");
        return -1;
    }

    @Override
    public final void show(@NonNull FragmentManager manager, String tag) {
        Logger.log("BaseDialogFragment", "Ignoring show call, use show() instead.");
    }

    @Override
    public final void startActivity(Intent intent) {
        // The check runs first, so the activity starts only if notifyStartActivity returns
        // normally.
        notifyStartActivity();
        super.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode) {
        notifyStartActivityForResult();
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void startActivity(Intent intent, @Nullable Bundle options) {
        notifyStartActivity();
        super.startActivity(intent, options);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        notifyStartActivityForResult();
        super.startActivityForResult(intent, requestCode, options);
    }
}
