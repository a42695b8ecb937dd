/*
 * Dialog fragment that turns each of its lifecycle callbacks into an action object and hands it to
 * AppUtils.dispatch along with the lifecycleCallbacks list, so observers can follow the fragment
 * without subclassing it. Alongside the events it keeps resumed, windowFocused and viewDestroyed
 * flags, which isInResumedState, isAlive and the focus handling read. Most callbacks are final, so
 * a subclass cannot skip a dispatch. onDetach dispatches its event and then empties both lists, so
 * the observers registered for that attachment receive nothing further.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Objects;

public abstract class BaseDialogFragment2 extends DialogFragment implements LifecycleAware {

    /**
     * Runtime class name of the concrete subclass, used to identify the fragment in log messages.
     */
    public final String tag;
    public boolean resumed;
    public boolean windowFocused;
    /**
     * Null until the first onViewCreated, then FALSE or TRUE. isAlive treats only an explicit TRUE
     * as destroyed, so a fragment that never built a view counts as alive while it is added.
     */
    public Boolean viewDestroyed;
    /**
     * Receives every dispatched lifecycle event; removeLifecycleCallbacks takes entries out, and
     * onDetach clears it.
     */
    public final ArrayList lifecycleCallbacks;
    public final ArrayList pendingCallbacks;

    public BaseDialogFragment2() {
        this.tag = getClass().getName();
        this.resumed = false;
        this.windowFocused = false;
        this.lifecycleCallbacks = new ArrayList();
        this.pendingCallbacks = new ArrayList();
        new ViewHelper(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog gets the fragment and its current theme, and because the method is final
        // every subclass uses FragmentDialog.
        return new FragmentDialog(this, requireContext(), getTheme(), 0);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        inflater.getContext();
        Logger4.log("BaseDialogFragment2", "Layout ID is not valid, returning null view. Fragment: " + tag);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling dismisses with state loss allowed, so a cancel that arrives after the host
        // has saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before dispatch, so callbacks that query isInResumedState during the
        // event already see true; onPause clears it in the same order.
        resumed = true;
        // The int given to each action tags the event. The same number appears with different
        // action classes, for example 5 in onDestroyView with FragmentLifecycleAction and in
        // onSaveInstanceState with FragmentCallbackAction, so a code has meaning only together
        // with its class.
        dispatchLifecycleEvent(
                new FragmentLifecycleAction(this, 0)
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, 10)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchLifecycleEvent(
                new BundleCallbackAction(1, this, savedInstanceState)
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatchLifecycleEvent(
                new FragmentLifecycleAction(this, 1)
        );
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, 9)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marked before dispatch, so isAlive already reports true to callbacks that react to view
        // creation.
        viewDestroyed = Boolean.FALSE;
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, savedInstanceState, 12)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set before dispatch, so callbacks that handle view destruction already see isAlive
        // return false.
        viewDestroyed = Boolean.TRUE;
        dispatchLifecycleEvent(
                new FragmentLifecycleAction(this, 5)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatchLifecycleEvent(
                new FragmentLifecycleAction(this, 4)
        );
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, 6)
        );
        // Cleared only after the detach event has gone out, so observers still receive it; no
        // earlier registration gets any later event.
        lifecycleCallbacks.clear();
        pendingCallbacks.clear();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        dispatchLifecycleEvent(
                new FragmentLifecycleAction(this, 3)
        );
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        dispatchLifecycleEvent(
                new FragmentLifecycleAction(this, 2)
        );
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, outState, 5)
        );
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // A null bundle means nothing is being restored, so no event is sent in that case.
        if (savedInstanceState != null) {
            dispatchLifecycleEvent(
                    new FragmentCallbackAction(this, savedInstanceState, 7)
            );
        }
    }

    public final boolean isInResumedState() {
        return resumed;
    }

    public String getDebugName() {
        return "";
    }

    @Override public final boolean isAlive() {
        // Alive means added to a host with the view not explicitly destroyed. For example, an
        // added fragment with viewDestroyed null gives true, and an added fragment after
        // onDestroyView gives false.
        return isAdded() && !Boolean.TRUE.equals(viewDestroyed);
    }

    @Override public final void removeLifecycleCallbacks(LifecycleCallback lifecycleCallback) {
        lifecycleCallbacks.remove(lifecycleCallback);
    }

    @Override public final boolean hasWindowFocus() {
        // Each link is checked because there may be no dialog, or the dialog may have no window;
        // any missing link yields false.
        return getDialog() != null
                && getDialog().getWindow() != null
                && getDialog().getWindow().getDecorView().hasWindowFocus();
    }

    /**
     * Single path by which every lifecycle event reaches lifecycleCallbacks; how the list is
     * walked is left to AppUtils.dispatch.
     */
    public final void dispatchLifecycleEvent(Consumer consumer) {
        AppUtils.dispatch(lifecycleCallbacks, consumer);
    }

    public final void observeWindowFocus(View view) {
        // Registration is skipped for a null view or a dead ViewTreeObserver, because adding a
        // listener to an observer that is no longer alive throws.
        if (view != null && view.getViewTreeObserver().isAlive()) {
            WindowFocusListener observerAdapter =
                    new WindowFocusListener(this, 0);
            view.getViewTreeObserver().addOnWindowFocusChangeListener(observerAdapter);
            // The attach-state listener receives the view and the same focus listener instance,
            // which ties the two registrations together.
            view.addOnAttachStateChangeListener(new AttachStateListener2(view, observerAdapter, 0));
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Set to true on every change, whether focus was gained or lost, so it only records that a
        // focus event arrived; the current focus comes from hasWindowFocus.
        windowFocused = true;
        dispatchLifecycleEvent(
                new FocusCallbackAction(this, hasFocus, 1)
        );
    }

    public final void runPendingActivityResults() {
        if (pendingCallbacks != null) {
            for (int i = pendingCallbacks.size() - 1; i >= 0; i--) {
                if (pendingCallbacks.size() > i && pendingCallbacks.get(i) != null) {
                    Objects.requireNonNull(pendingCallbacks.get(i));
                    throw null;
                }
            }
        }
    }

    public final void runPendingStartActivities() {
        if (pendingCallbacks != null) {
            for (int i = pendingCallbacks.size() - 1; i >= 0; i--) {
                if (pendingCallbacks.size() > i && pendingCallbacks.get(i) != null) {
                    Objects.requireNonNull(pendingCallbacks.get(i));
                    throw null;
                }
            }
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        runPendingStartActivities();
        super.startActivity(intent);
    }

    @Override public final void startActivityForResult(Intent intent, int requestCode) {
        runPendingActivityResults();
        super.startActivityForResult(intent, requestCode);
    }

    @Override public final void startActivity(Intent intent, Bundle bundle) {
        runPendingStartActivities();
        super.startActivity(intent, bundle);
    }

    @Override public final void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        runPendingActivityResults();
        super.startActivityForResult(intent, requestCode, bundle);
    }

    @Override public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded after the superclass has handled them, with all arguments carried
        // inside the action.
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, requestCode, permissions, grantResults)
        );
    }

    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, requestCode, resultCode, data)
        );
    }

    @Override public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchLifecycleEvent(
                new FragmentCallbackAction(this, 13)
        );
    }
}
