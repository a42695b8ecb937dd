/*
 * Binds the main drawer layout: it resolves the drawer, toolbar, two switches, the premium
 * container and an included subscription panel from one inflated view tree and keeps them as
 * fields. The constructor checks every required view of the included panel and throws an error
 * naming the first one missing, although the panel as a whole may be absent. There are no binding
 * variables, so binding only clears a dirty flag, and invalidateAll followed by requestRebind is
 * the only way to mark it pending again.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.CustomSwitch;

public final class MainDrawerBinding extends ViewDataBinding {
    /**
     * The switch at slot 5 of the mapped bindings.
     */
    public final CustomSwitch audio3dSwitch;
    /**
     * 0 means nothing is pending. The constructor and invalidateAll set it to 1 and
     * executeBindings clears it, each time under the instance lock.
     */
    public long dirtyFlags;
    /**
     * The root view, at slot 0 of the mapped bindings; its tag is cleared during construction.
     */
    public final DrawerLayout drawerLayout;
    /**
     * The switch at slot 6.
     */
    public final CustomSwitch gameModeSwitch;
    /**
     * Views of the included drawer panel, or null when the layout has no view at slot 1.
     */
    public final SubscriptionBinding subscriptionBinding;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarContainer;
    /**
     * The container at slot 7.
     */
    public final LinearLayoutCompat actionBarGetPremiumContainer;
    /**
     * Maps view IDs to slots of the array that mapBindings builds. Slot 0 holds the root, so the
     * IDs use slots 1 to 8 and the array needs 9 slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.drawerLayoutBinding, 1);
        viewIdMap.put(R.id.mainHostFragment, 2);
        viewIdMap.put(R.id.toolbarContainer, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.audio3dSwitch, 5);
        viewIdMap.put(R.id.gameModeSwitch, 6);
        viewIdMap.put(R.id.actionBarGetPremiumContainer, 7);
        viewIdMap.put(R.id.getPremiumTextView, 8);
    }

    public MainDrawerBinding(View view) {
        // 9 is the slot count: the root plus the eight mapped IDs, so adding a mapped ID means
        // raising this number too.
        this(view, mapBindings(null, view, 9, null, viewIdMap));
    }

    // Every view is resolved before any field is set, so a missing view fails first.
    private MainDrawerBinding(View view, Object[] mapBindings) {
        // 0 is the local field count, which matches onFieldChange always returning false.
        super(null, view, 0);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) mapBindings[7];
        CustomSwitch customSwitch = (CustomSwitch) mapBindings[5];
        DrawerLayout drawerLayout = (DrawerLayout) mapBindings[0];
        // The root of the included panel, or null if the layout has no view with that ID.
        Object drawerContent = mapBindings[1];
        SubscriptionBinding subscriptionBinding;
        // Resolve the included drawer layout's views; the first missing one fails the binding.
        bind: {
            if (drawerContent != null) {
                View rootView = (View) drawerContent;
                // missingId moves forward before each lookup, so a failed lookup drops out of the
                // nested ifs to the throw with missingId naming that view; for example, if
                // closeImageView is absent, the message names closeImageView.
                int missingId = R.id.actionBarGetPremiumContainer;
                View premiumContainer = ViewBindings.findChildViewById(rootView, R.id.actionBarGetPremiumContainer);
                if (premiumContainer != null) {
                    missingId = R.id.appNameTextView;
                    // Several views, this one included, are only checked for presence and are not
                    // passed to SubscriptionBinding.
                    if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.appNameTextView) != null) {
                        missingId = R.id.bottomNavigation;
                        NavigationView bottomNavigation = (NavigationView) ViewBindings.findChildViewById(rootView, R.id.bottomNavigation);
                        if (bottomNavigation != null) {
                            missingId = R.id.closeImageView;
                            AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.closeImageView);
                            if (closeImageView != null) {
                                missingId = R.id.daysTextView;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.daysTextView) != null) {
                                    missingId = R.id.expandIcon;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.expandIcon) != null) {
                                        missingId = R.id.manageSubscriptionButton;
                                        MaterialButton manageSubscriptionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.manageSubscriptionButton);
                                        if (manageSubscriptionButton != null) {
                                            missingId = R.id.midSpace;
                                            if ((Space) ViewBindings.findChildViewById(rootView, R.id.midSpace) != null) {
                                                missingId = R.id.moreAppsContainer;
                                                ConstraintLayout moreAppsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.moreAppsContainer);
                                                if (moreAppsContainer != null) {
                                                    missingId = R.id.moreIconImageView;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.moreIconImageView)
                                                            != null) {
                                                        missingId = R.id.premiumIconImageView;
                                                        AppCompatImageView premiumIconImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.premiumIconImageView);
                                                        if (premiumIconImageView != null) {
                                                            missingId = R.id.premiumTextView;
                                                            AppCompatTextView premiumTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.premiumTextView);
                                                            if (premiumTextView != null) {
                                                                missingId = R.id.statusTextView;
                                                                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.statusTextView) != null) {
                                                                    missingId = R.id.subscriptionStatusContainer;
                                                                    ConstraintLayout subscriptionStatusContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.subscriptionStatusContainer);
                                                                    if (subscriptionStatusContainer != null) {
                                                                        missingId = R.id.vipStatusTextView;
                                                                        AppCompatTextView vipStatusTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.vipStatusTextView);
                                                                        if (vipStatusTextView != null) {
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                            // The argument order here must match the parameters
                                                                            // of the SubscriptionBinding constructor.
                                                                            subscriptionBinding = new SubscriptionBinding(premiumContainer, bottomNavigation, closeImageView,
                                                                                    manageSubscriptionButton, moreAppsContainer, premiumIconImageView, premiumTextView,
                                                                                    subscriptionStatusContainer, vipStatusTextView);
                                                                            // Leaves the block without reaching either the throw
                                                                            // or the null assignment below.
                                                                            break bind;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the integer ID into its resource name for the message;
                // this runs only when the panel root exists but one of its views does not.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
            }
            // Reached only when slot 1 is null, so the panel is optional but must be complete once
            // it is present.
            subscriptionBinding = null;
        }
        // The remaining slots are read after the panel check, using the indices from viewIdMap.
        CustomSwitch customSwitch2 = (CustomSwitch) mapBindings[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[8];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings[2];
        Toolbar toolbar = (Toolbar) mapBindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[3];
        this.actionBarGetPremiumContainer = linearLayoutCompat;
        this.audio3dSwitch = customSwitch;
        this.drawerLayout = drawerLayout;
        this.subscriptionBinding = subscriptionBinding;
        this.gameModeSwitch = customSwitch2;
        this.toolbar = toolbar;
        this.toolbarContainer = constraintLayout;
        // The locked write below replaces this value and executeBindings then clears it, so a
        // newly built binding reports no pending bindings.
        this.dirtyFlags = -1L;
        // The root's tag is cleared before setRootTag links the view to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Runs once with dirtyFlags at 1, so the first bind happens inside the constructor.
        executeBindings();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from variables, so binding only marks the state clean.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between a call to invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is raised before requestRebind, so hasPendingBindings reports true until
            // the scheduled rebind clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every ID, which data binding takes to mean the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable has a BR id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so field changes never trigger
        // a rebind.
        return false;
    }
}
