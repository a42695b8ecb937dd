/*
 * Packs a deferred call into a Runnable: each instance stores a kind tag, a target, an argument
 * and a boolean flag, and run switches on the tag to cast those fields and hand them to one
 * handler. Kind 2 runs a license check and notifies listeners, kind 3 reports the end state of
 * shared elements between two fragment operations, and the other tags forward the fields to static
 * entry points in other libraries. The generic constructors differ only in parameter order, so
 * callers must pass the tag that matches the types they supply.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.licensingservicehelper.LicensingServiceHelper;
import com.inmobi.media.Ei;
import com.inmobi.media.Fi;
import com.inmobi.media.Yi;
import com.ironsource.Aa;
import com.smaato.sdk.ng.mraid.MRAIDView;
import com.smaato.sdk.ng.utils.NextGenAdvertisingId;
import com.unity3d.mediation.LevelPlayAdInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class DispatchRunnable4 implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;
    /**
     * Set only by the kind 3 constructor; other instances leave it null, which case 3 treats as an
     * empty map.
     */
    private ArrayMap<String, android.view.View> sharedElements;

    /**
     * Fixes kind at 3 and stores the incoming and outgoing operations, the pop flag and the
     * name-to-view map.
     */
    public DispatchRunnable4(final SpecialEffectsController.Operation inOperation, final SpecialEffectsController.Operation outOperation, final boolean isPop, ArrayMap<String, android.view.View> record) {
        kind = 3;
        target = inOperation;
        argument = outOperation;
        flag = isPop;
        sharedElements = record;
    }

    @Override
    public final void run() {
        // Each case casts target and argument to the types its handler expects; a wrong pairing
        // throws ClassCastException inside run.
        switch (kind) {
            // Cases 0 and 4 to 9, and the default for any tag outside 0 to 9, only pass the stored
            // fields to those entry points in the argument order each one takes.
            case 0:
                Aa.q(flag, (LevelPlayAdInfo) target, (Aa) argument);
                return;
            case 1:
                SdkState sdk1 = (SdkState) target;
                Activity activity = (Activity) argument;
                boolean show = flag;
                // The listener carries the SDK state, the show flag and a fixed 0, and goes to
                // runWithActivity along with the activity.
                sdk1.runWithActivity(activity, new SdkStateListener(sdk1, show, 0));
                return;
            case 2:
                LicenseChecker checker = (LicenseChecker) target;
                boolean valid = flag;
                LicenseListener listener = (LicenseListener) argument;
                try {
                    // A null or empty license key skips the whole check, so no listener is
                    // notified at all.
                    if (!TextUtils.isEmpty(checker.licenseKey)) {
                        // The lock and holder are created per run; the holder starts at FALSE and
                        // is shared with the callback built below.
                        Object lock = new Object();
                        ValueHolder holder = new ValueHolder(Boolean.FALSE);
                        // Snapshot taken before the compareAndSet below, so it reflects whether a
                        // check was already running when this run began.
                        boolean checking = checker.checking.get();
                        // Falls through to the enable-by-default path when running on an emulator
                        // with skipLicenseOnEmulator set.
                        if (!DeviceUtils.isEmulator() || !FeatureFlags.skipLicenseOnEmulator) {
                            // Also falls through when flag is false under a debug config: flag
                            // false with debug true skips the network check and grants the
                            // license.
                            if (valid || !AppUtils.config.debug) {
                                // compareAndSet(false, true) lets only one run start a check; a
                                // concurrent run fails it and drops to the branches below.
                                if (!checker.checkDisabled && DeviceUtils.hasInternetConnection(checker.application) && checker.checking.compareAndSet(false, true)) {
                                    Logger3.v("BGNLicenseChecker", "Checking license...");
                                    LicensingServiceHelper serviceHelper = new LicensingServiceHelper(checker.application, checker.licenseKey);
                                    LicenseCheckCallback callback = new LicenseCheckCallback(checker, lock, listener, holder, serviceHelper, 1);
                                    try {
                                        serviceHelper.checkLicense(callback);
                                    } catch (Exception e) {
                                        // A failure to start the check is reported through the
                                        // same callback's error path, with the exception message.
                                        callback.applicationError(e.getMessage());
                                    }

                                } else if (!checker.checkDisabled && !checker.checking.get()) {
                                    // Taken when checks are enabled and none is running now, as
                                    // when the device has no connection; the license is then
                                    // granted instead of withheld.
                                    Logger3.v("BGNLicenseChecker", "No internet connection while checking license.");
                                    checker.licensed = true;
                                    checker.checked = true;
                                    checker.logEvent("license_skipped_no_connection");
                                    // Notification order: the caller's listener, then pending
                                    // listeners, then registered listeners, each with (true,
                                    // false).
                                    if (listener != null) {
                                        listener.onLicenseResult(true, false);
                                    }

                                    List pending = checker.pendingListeners;
                                    if (pending != null) {
                                        // Walks backwards and rechecks the size before each get,
                                        // so a listener that shrinks the list during its callback
                                        // causes no index error.
                                        for (int i = pending.size() - 1; i >= 0; --i) {
                                            if (pending.size() > i && pending.get(i) != null) {
                                                ((LicenseListener) pending.get(i)).onLicenseResult(true, false);
                                            }
                                        }
                                    }

                                    Collection listeners = checker.listeners;
                                    if (listeners != null) {
                                        // If the collection changes during iteration the loop ends
                                        // early, the remaining listeners are skipped and the
                                        // exception is swallowed.
                                        try {
                                            for (Object item : listeners) {
                                                if (item != null) {
                                                    ((LicenseListener) item).onLicenseResult(true, false);
                                                }
                                            }
                                        } catch (ConcurrentModificationException ignored) {
                                        }
                                    }

                                    // Emptied after notification so queued listeners are not told
                                    // twice by a later run.
                                    checker.pendingListeners.clear();
                                } else if (checking && listener != null) {
                                    // A check was already running when this run began: the
                                    // listener is queued unless the holder already reads true, in
                                    // which case a kind 7 DispatchRunnable delivers the result on
                                    // the main thread. A null holder value counts as false.
                                    synchronized (lock) {
                                        Object value = holder.value;
                                        boolean ready = (Boolean) (value != null ? value : Boolean.FALSE);
                                        if (!ready) {
                                            checker.pendingListeners.add(listener);
                                        } else {
                                            AppUtils.runOnMainThread(new DispatchRunnable(7, checker, listener));
                                        }

                                        return;
                                    }
                                }

                                // Every path through the check branches ends here without reaching
                                // the default-enable code below.
                                return;
                            }
                        }

                        // Grants the license without any service call and clears any earlier
                        // signature error.
                        Logger3.v("BGNLicenseChecker", "Enabling license by default.");
                        checker.licensed = true;
                        checker.checked = true;
                        checker.signatureError = false;

                        boolean hasLaunch;
                        // Any failure while resolving the Play Store launch intent counts as no
                        // launcher.
                        try {
                            hasLaunch = checker.application.getPackageManager().getLaunchIntentForPackage("com.android.vending") != null;
                        } catch (Exception launchError) {
                            hasLaunch = false;
                        }

                        // With no Play Store launcher on an emulator, checkDisabled is set, so
                        // later runs that pass the guards above start no check and skip the
                        // no-connection grant.
                        if (!hasLaunch && DeviceUtils.isEmulator()) {
                            checker.checkDisabled = true;
                        }

                        // Same notification order as the no-connection branch, under a different
                        // event name.
                        checker.logEvent("license_skipped");
                        if (listener != null) {
                            listener.onLicenseResult(true, false);
                        }

                        List pending = checker.pendingListeners;
                        if (pending != null) {
                            for (int i = pending.size() - 1; i >= 0; --i) {
                                if (pending.size() > i && pending.get(i) != null) {
                                    ((LicenseListener) pending.get(i)).onLicenseResult(true, false);
                                }
                            }
                        }

                        Collection listeners = checker.listeners;
                        if (listeners != null) {
                            try {
                                for (Object item : listeners) {
                                    if (item != null) {
                                        ((LicenseListener) item).onLicenseResult(true, false);
                                    }
                                }
                            } catch (ConcurrentModificationException ignored) {
                            }
                        }

                        checker.pendingListeners.clear();
                    }
                } catch (Exception e1) {
                    // Any exception in case 2 is swallowed here and only logged when the debug
                    // config is on.
                    if (AppUtils.config.debug) {
                        AppUtils.logException(e1);
                    }
                }

                return;
            case 3:
                SpecialEffectsController.Operation inOperation = (SpecialEffectsController.Operation) target;
                SpecialEffectsController.Operation outOperation = (SpecialEffectsController.Operation) argument;
                boolean isPop = flag;
                Fragment inFragment = inOperation.getFragment();
                Fragment outFragment = outOperation.getFragment();
                FragmentTransitionImpl transitionSupport = FragmentTransition.PLATFORM_IMPL;
                // These getClass calls throw NullPointerException if either operation has no
                // fragment.
                inFragment.getClass();
                outFragment.getClass();
                // Fragment's getEnterTransitionCallback is package-private: reached through reflection.
                try {
                    java.lang.reflect.Method enterTransitionCallback = Fragment.class.getDeclaredMethod("getEnterTransitionCallback");
                    enterTransitionCallback.setAccessible(true);
                    SharedElementCallback sharedElementCallback;
                    // On a pop the outgoing fragment's enter callback is used, otherwise the
                    // incoming fragment's.
                    if (isPop) {
                        sharedElementCallback = (SharedElementCallback) enterTransitionCallback.invoke(outFragment);
                    } else {
                        sharedElementCallback = (SharedElementCallback) enterTransitionCallback.invoke(inFragment);
                    }
                    if (sharedElementCallback != null) {
                        ArrayList<android.view.View> views = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        // Names and views are filled in parallel by index, so names.get(i) labels
                        // views.get(i); a null map yields two empty lists.
                        int count = sharedElements == null ? 0 : sharedElements.size();
                        for (int i = 0; i < count; i++) {
                            names.add(sharedElements.keyAt(i));
                            views.add(sharedElements.valueAt(i));
                        }
                        // No snapshots are passed, so the callback receives null for the snapshot
                        // list.
                        sharedElementCallback.onSharedElementEnd(names, views, null);
                    }
                } catch (ReflectiveOperationException e) {
                    // Reflection failures, such as the method being absent, are rethrown unchecked
                    // so they surface from run.
                    throw new IllegalStateException(e);
                }

                return;
            case 4:
                Ei.a((Fi) target, (Yi) argument, flag);
                return;
            case 5:
                MRAIDView.k((MRAIDView) target, flag, (String) argument);
                return;
            case 6:
                NextGenAdvertisingId.c((NextGenAdvertisingId.Listener) target, (String) argument, flag);
                return;
            case 7:
                com.applovin.impl.d0.a((com.applovin.impl.d0) target, flag, (Runnable) argument);
                return;
            case 8:
                com.applovin.impl.l2.A(flag, (MaxAdRevenueListener) target, (MaxAd) argument);
                return;
            case 9:
                com.applovin.impl.l2.H(flag, (MaxAdRequestListener) target, (String) argument);
                return;
            default:
                com.ironsource.sdk.controller.v.s.c((com.ironsource.sdk.controller.v.s) target, flag, (String) argument);
        }
    }

    /**
     * Generic form: kind comes last and decides how run casts target and argument.
     */
    public DispatchRunnable4(Object target, Object argument, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * Same fields with the boolean second; only parameter order differs, letting callers match
     * their argument types.
     */
    public DispatchRunnable4(Object target, boolean flag, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.argument = argument;
    }

    /**
     * Variant with the flag first.
     */
    public DispatchRunnable4(boolean flag, Object target, Object argument, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }
}
