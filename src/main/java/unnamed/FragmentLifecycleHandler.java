/*
 * Keeps the static state of the purchases manager in step with fragment lifecycles when mode is 1,
 * and mostly forwards to the base callbacks otherwise. Fragments that implement PurchaseListener
 * join the shared listener list on start and leave it on view destruction, destruction or detach.
 * Fragments that need billing add a token on start and drop it on stop. When no tokens or
 * subscription listeners remain, releaseFragment resets the check state and tears the manager
 * down. Every access to the listener list synchronizes on that list.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syvano.analytics.AnalyticsManager;

/**
 * An implementation of {@link BaseFragmentCallbacks} that will perform some
 * additional common operations.
 */
public final class FragmentLifecycleHandler extends BaseFragmentCallbacks {
    /**
     * The mode is fixed for the handler's lifetime: 1 turns on purchase tracking, and any other
     * value mainly defers to the base class.
     */
    public FragmentLifecycleHandler(int mode) {
        this.mode = mode;
    }

    /**
     * In mode 1 this runs from the view-destroyed, destroyed and detached callbacks, so it can run
     * several times for one fragment, and the reset test is checked again on each run.
     */
    public static void releaseFragment(Fragment fragment) {
        if (fragment instanceof PurchaseListener) {
            //Get rid of our listener on leaving this fragment
            //It is added again in onFragmentStarted()
            synchronized (PurchasesManager.purchaseListeners) {
                PurchasesManager.purchaseListeners.remove((PurchaseListener) fragment);
            }
        }
        // Reset the check state once no tracked fragments remain.
        if (PurchasesManager.shouldInitBillingClient(fragment) && PurchasesManager.ignoredTokens.size() == 0 && !PurchasesManager.hasSubscriptionListeners()) {
            PurchasesManager.getSubscriptionStore();
            // This runs only when the fragment needs billing, no fragment tokens remain and no
            // subscription listeners are registered. An example is the last billing fragment,
            // whose token was removed in onFragmentStopped, now being destroyed. Clearing the flag
            // and setting the status to UNKNOWN makes the next check start fresh.
            PurchasesManager.isPurchasesChecked = false;
            PurchasesManager.subscriptionStatus = SubscriptionState.UNKNOWN;
            Logger.log("BGNPurchasesManager",  "Check variables have been reset.");
            // Teardown comes after the flags are reset.
            PurchasesManager.destroyInternal();
        }
    }

    /**
     * Initialization happens only when the fragment has a context whose application context is an
     * Application; a fragment with no context is skipped without error.
     */
    public static void attachApplication(Fragment fragment) {
        if (fragment.getContext() != null && fragment.getContext().getApplicationContext() instanceof Application)
            PurchasesManager.initialize((Application) fragment.getContext().getApplicationContext());
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        switch (mode) {
            case 1:
                super.onFragmentCreated(fm, f, savedInstanceState);

                if (PurchasesManager.shouldInitBillingClient(f))
                    attachApplication(f);

                PurchasesManager.setApplicationFromFragment(f);

                // Listener fragments trigger a refresh at creation, before onFragmentStarted adds
                // them to the listener list.
                if (f instanceof PurchaseListener) {
                    PurchasesManager.refreshSubscriptionsIfNeeded();
                }
                break;
            default:
                super.onFragmentCreated(fm, f, savedInstanceState);
                break;
        }
    }

    @Override
    public final void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        switch (mode) {
            case 0:
                AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
                break;
            // Every mode except 0, including mode 1, attaches the application on resume when the
            // fragment needs billing.
            default:
                if (PurchasesManager.shouldInitBillingClient(f))
                    attachApplication(f);
                break;
        }
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Only mode 1 acts here, and the base method is not called for any mode.
        switch (mode) {
            case 1:
                PurchasesManager.setApplicationFromFragment(f);
                break;
        }
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        switch (mode) {
            case 1:
                super.onFragmentDestroyed(fm, f);
                // The base callback runs first, then the shared purchase state is released.
                releaseFragment(f);
                break;
            default:
                super.onFragmentDestroyed(fm, f);
                break;
        }
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        switch (mode) {
            case 1:
                super.onFragmentViewDestroyed(fm, f);
                releaseFragment(f);
                break;
            default:
                super.onFragmentViewDestroyed(fm, f);
                break;
        }
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        switch (mode) {
            case 1:
                super.onFragmentDetached(fm, f);
                releaseFragment(f);
                break;
            default:
                super.onFragmentDetached(fm, f);
                break;
        }
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        switch (mode) {
            case 1:
                super.onFragmentStarted(fm, f);

                if (PurchasesManager.shouldInitBillingClient(f)) {
                    // Each start adds one token for the fragment; onFragmentStopped removes it, so
                    // the count tracks started billing fragments.
                    PurchasesManager.ignoredTokens.add(AppUtils.getFragmentToken(f));
                    attachApplication(f);
                }
                if (f instanceof PurchaseListener) {
                    synchronized (PurchasesManager.purchaseListeners) {
                        PurchasesManager.purchaseListeners.add((PurchaseListener) f);
                    }
                    PurchasesManager.refreshSubscriptionsIfNeeded();
                }
                break;
            default:
                super.onFragmentStarted(fm, f);
                break;
        }
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        switch (mode) {
            case 1:
                super.onFragmentStopped(fm, f);

                //Keep the fragment token while the activity is only changing configurations
                if ((f.getActivity() == null || !f.getActivity().isChangingConfigurations()) && PurchasesManager.shouldInitBillingClient(f)) {
                    // On rotation the activity is changing configurations, so the token stays and
                    // the teardown that follows cannot hit zero tokens and trigger a reset. A null
                    // activity counts as not changing, so its token is removed.
                    PurchasesManager.ignoredTokens.remove(AppUtils.getFragmentToken(f));
                }
                PurchasesManager.setApplicationFromFragment(f);
                break;
            default:
                super.onFragmentStopped(fm, f);
                break;
        }
    }

    /**
     * The value is public and final, so it can be read but not changed after construction.
     */
    public final int mode;
}
