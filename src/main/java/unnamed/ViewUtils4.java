/*
 * Static helpers for Android views: setting system UI flags, walking a view tree, converting dp to
 * pixels, reading theme attributes, checking whether a view's owning Fragment, Activity, Service
 * or Application is still alive, and deferring work until a view attaches to a window.
 * runWhenAttached keeps one PendingAttachListener per pending view in a shared static map. Each
 * call also uses isViewSafe to prune entries whose owners are gone. Visibility changes are posted
 * through AppUtils.runOnMainThread.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

public abstract class ViewUtils4 {
    /**
     * Maps each view still waiting for attachment to the listener that queues its runnables; an
     * entry is removed once its work runs on an already attached listener or when its view fails
     * isViewSafe.
     */
    public static final HashMap<View, PendingAttachListener> pendingAttachListeners = new HashMap<>(0);
    public static final HashMap perViewStates = new HashMap<>(0);
    public static final HashMap perViewViewTreeStates;
    // Shared scratch list of views whose owners are no longer alive
    public static final ArrayList<View> detachedViews;

    static {
        new HashMap<>(0);
        new HashMap<>(0);
        perViewViewTreeStates = new HashMap<>(0);
        new HashMap<>(0);
        detachedViews = new ArrayList<>();
    }

    public static void addSystemUiFlag(int i, View view) {
        // Returns early when every bit of the mask is already set; for example, mask 0x6 against a
        // current value of 0x7 makes no call.
        if (view == null || (view.getSystemUiVisibility() & i) == i) {
            return;
        }
        view.setSystemUiVisibility(i | view.getSystemUiVisibility());
    }

    /**
     * Depth-first pre-order walk: the visitor sees a parent before its children, and the children
     * are visited in index order; a null view or child is skipped.
     */
    public static void forEachView(View view, ViewVisitor viewVisitor) {
        if (view == null) {
            return;
        }
        viewVisitor.visit(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                forEachView(viewGroup.getChildAt(i), viewVisitor);
            }
        }
    }

    public static int dpToPx(Context context, float f) {
        // The result truncates, so 1.3 dp at density 1.5 gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the resource id bound to the CTA font theme attribute, or 0 after logging the
     * attribute's entry name when the theme does not resolve it.
     */
    public static int resolveCtaFontResourceId(Context context) {
        int i = 0;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.com_syvano_ads_ctaButtonFont, typedValue, true)) {
            i = typedValue.resourceId;
        } else {
            Log.d("AcmeViewUtils", "getResourceIdOfAttribute: Failed to resolve attribute ".concat(context.getResources().getResourceEntryName(R.attr.com_syvano_ads_ctaButtonFont)));
        }
        return i;
    }

    /**
     * Returns the attribute's raw TypedValue data, not a resource id; both attribute 0 and an
     * unresolved attribute give 0.
     */
    public static int resolveAttributeData(Context context, int i) {
        if (i == 0) {
            return 0;
        }
        int i2 = 0;
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            i2 = typedValue.data;
        } else {
            Log.d("AcmeViewUtils", "getResourceIdOfAttribute: Failed to resolve attribute ".concat(context.getResources().getResourceEntryName(i)));
        }
        return i2;
    }

    /**
     * Decides whether the view's owner is still alive, checked in order. A hosting Fragment must
     * be added. Failing that, an Activity must not be finishing, and must not be destroyed when
     * SdkChecks.isDestroyedSupported is true. Failing that, any Service or Application context
     * counts as alive.
     */
    public static boolean isViewSafe(View view) {
        if (view == null) {
            return false;
        }
        Fragment fragment = null;
        // findFragment throws IllegalStateException when no Fragment owns the view; a thrown
        // exception and a null result both lead to the context checks below.
        try {
            fragment = androidx.fragment.app.FragmentManager.findFragment(view);
            if (fragment == null) {
                throw new IllegalStateException("View " + view + " does not have a Fragment set");
            }
        } catch (IllegalStateException unused) {
        }
        if (fragment != null) {
            return fragment.isAdded();
        }
        Activity activity = (Activity) AppUtils.findContext(view.getContext(), Activity.class, true);
        if (activity != null) {
            return !activity.isFinishing() && (!SdkChecks.isDestroyedSupported || !activity.isDestroyed());
        }
        if (((Service) AppUtils.findContext(view.getContext(), Service.class, true)) == null) {
            if (((Application) AppUtils.findContext(view.getContext(), Application.class, false)) == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the runnable at once if the view is attached; otherwise it queues the runnable on the
     * view's PendingAttachListener.
     */
    public static void runWhenAttached(View view, Runnable runnable) {
        if (view == null) {
            return;
        }
        if (view.isAttachedToWindow()) {
            runnable.run();
            return;
        }
        Map<View, PendingAttachListener> map = pendingAttachListeners;
        PendingAttachListener pendingAttachListener = map == null ? new PendingAttachListener() : map.get(view);
        if (pendingAttachListener == null) {
            pendingAttachListener = new PendingAttachListener();
            map.put(view, pendingAttachListener);
        }
        // The shared scratch list is cleared before collecting and again after pruning, so no
        // views carry over between calls.
        ArrayList<View> arrayList = detachedViews;
        arrayList.clear();
        // Views are collected first and removed in a second loop, so the map is never changed
        // while its entry set is being iterated; a ConcurrentModificationException only ends that
        // pass early.
        try {
            Map<View, PendingAttachListener> map2 = pendingAttachListeners;
            if (map2 != null) {
                for (Map.Entry<View, PendingAttachListener> entry : map2.entrySet()) {
                    if (!(entry.getKey() == null || entry.getValue() == null || isViewSafe(entry.getKey()))) {
                        arrayList.add(entry.getKey());
                    }
                }
            }
        } catch (ConcurrentModificationException unused) {
        }
        try {
            for (View view2 : arrayList) {
                if (view2 != null) {
                    // Unhooks the stored attach listener from the pruned view and marks it
                    // unregistered, so a later call for that view starts with a new listener.
                    PendingAttachListener remove = map.remove(view2);
                    if (remove != null) {
                        view2.removeOnAttachStateChangeListener(remove.attachListener);
                        remove.registered = false;
                    }
                }
            }
        } catch (ConcurrentModificationException unused2) {
        }
        arrayList.clear();
        // A new AttachStateListener is built on every call, but it is only installed when no
        // listener is registered yet.
        AttachStateListener attachStateListener = new AttachStateListener(pendingAttachListener, 0);
        // Three cases. If the listener has already seen an attach, the runnable runs now and the
        // map entry is dropped. If no listener is registered, the runnable is queued and a
        // listener is registered. Otherwise the runnable is queued behind the earlier ones.
        if (pendingAttachListener.attached) {
            runnable.run();
            map.remove(view);
        } else if (!pendingAttachListener.registered) {
            pendingAttachListener.add(runnable);
            pendingAttachListener.attachListener = attachStateListener;
            view.addOnAttachStateChangeListener(attachStateListener);
            pendingAttachListener.registered = true;
        } else {
            pendingAttachListener.add(runnable);
        }
    }

    public static void setGone(View view) {
        setVisibilityIfChanged(View.GONE, view);
    }

    public static void setVisibilityIfChanged(int i, View view) {
        if (view == null || (Looper.myLooper() == Looper.getMainLooper() && view.getVisibility() == i)) {
            return;
        }
        // The change goes through AppUtils.runOnMainThread, so it may apply later; the equality
        // check is only trusted on the main thread, and other threads always queue the change.
        AppUtils.runOnMainThread(new VisibilityRunnable(view, i, 1));
    }
}
