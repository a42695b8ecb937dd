package unnamed;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.CustomSwitch;

/**
 * Binding for the main drawer layout. The included drawer content becomes a SubscriptionBinding,
 * and all of its required views are checked while this object is built.
 */
public final class MainDrawerBinding extends BindingHolder {
    public final CustomSwitch audio3dSwitch;
    public long dirtyFlags;
    public final DrawerLayout drawerLayout;
    public final CustomSwitch gameModeSwitch;
    public final SubscriptionBinding subscriptionBinding;
    public final Toolbar toolbar;
    public final LinearLayoutCompat actionBarGetPremiumContainer;
    /**
     * Maps view IDs to slots in the mapBindings array. Slot 0 is the DrawerLayout root, so the
     * entries here fill slots 1 through 8.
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
        // The count of 9 must stay one more than the highest slot in viewIdMap. A new ID given
        // slot 9 would need it raised to 10.
        Object[] mapBindings = BindingHolder.mapBindings(view, 9, viewIdMap);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) mapBindings[7];
        CustomSwitch customSwitch = (CustomSwitch) mapBindings[5];
        DrawerLayout drawerLayout = (DrawerLayout) mapBindings[0];
        // Slot 1 is the included drawer content. If it is absent, subscriptionBinding is left null
        // instead of failing.
        Object drawerContent = mapBindings[1];
        SubscriptionBinding subscriptionBinding;
        // Resolve the included drawer layout's views; the first missing one fails the binding.
        bind: {
            // missingId is set before each lookup, so a failure names the first view not found.
            // For example, it names closeImageView when the three views before it exist.
            if (drawerContent != null) {
                View rootView = (View) drawerContent;
                // Lookups run in a fixed order, and all fifteen views must exist. Only nine of
                // them are passed on; the others are checked for presence only.
                int missingId = R.id.actionBarGetPremiumContainer;
                View premiumContainer = ViewFinder.findChildViewById(R.id.actionBarGetPremiumContainer, rootView);
                if (premiumContainer != null) {
                    missingId = R.id.appNameTextView;
                    // Checked for presence only; this view is not kept.
                    if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.appNameTextView, rootView) != null) {
                        missingId = R.id.bottomNavigation;
                        NavigationView bottomNavigation = (NavigationView) ViewFinder.findChildViewById(R.id.bottomNavigation, rootView);
                        if (bottomNavigation != null) {
                            missingId = R.id.closeImageView;
                            AppCompatImageView closeImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.closeImageView, rootView);
                            if (closeImageView != null) {
                                missingId = R.id.daysTextView;
                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.daysTextView, rootView) != null) {
                                    missingId = R.id.expandIcon;
                                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.expandIcon, rootView) != null) {
                                        missingId = R.id.manageSubscriptionButton;
                                        MaterialButton manageSubscriptionButton = (MaterialButton) ViewFinder.findChildViewById(R.id.manageSubscriptionButton,
                                                rootView);
                                        if (manageSubscriptionButton != null) {
                                            missingId = R.id.midSpace;
                                            if ((Space) ViewFinder.findChildViewById(R.id.midSpace, rootView) != null) {
                                                missingId = R.id.moreAppsContainer;
                                                ConstraintLayout moreAppsContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.moreAppsContainer,
                                                        rootView);
                                                if (moreAppsContainer != null) {
                                                    missingId = R.id.moreIconImageView;
                                                    if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.moreIconImageView, rootView)
                                                            != null) {
                                                        missingId = R.id.premiumIconImageView;
                                                        AppCompatImageView premiumIconImageView = (AppCompatImageView) ViewFinder.findChildViewById(R.id.premiumIconImageView,
                                                                rootView);
                                                        if (premiumIconImageView != null) {
                                                            missingId = R.id.premiumTextView;
                                                            AppCompatTextView premiumTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.premiumTextView,
                                                                    rootView);
                                                            if (premiumTextView != null) {
                                                                missingId = R.id.statusTextView;
                                                                if ((AppCompatTextView) ViewFinder.findChildViewById(R.id.statusTextView,
                                                                        rootView) != null) {
                                                                    missingId = R.id.subscriptionStatusContainer;
                                                                    ConstraintLayout subscriptionStatusContainer = (ConstraintLayout) ViewFinder.findChildViewById(R.id.subscriptionStatusContainer,
                                                                            rootView);
                                                                    if (subscriptionStatusContainer != null) {
                                                                        missingId = R.id.vipStatusTextView;
                                                                        AppCompatTextView vipStatusTextView = (AppCompatTextView) ViewFinder.findChildViewById(R.id.vipStatusTextView,
                                                                                rootView);
                                                                        if (vipStatusTextView != null) {
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                            // Arguments are positional, so reordering the
                                                                            // lookups above must not reorder this list.
                                                                            subscriptionBinding = new SubscriptionBinding(premiumContainer, bottomNavigation, closeImageView,
                                                                                    manageSubscriptionButton, moreAppsContainer, premiumIconImageView, premiumTextView,
                                                                                    subscriptionStatusContainer, vipStatusTextView);
                                                                            // Leaving the labeled block skips the failure path
                                                                            // below.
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
                // Reached only after some lookup returned null. getResourceName turns missingId
                // into a readable resource name for the message.
                Failures.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
                // Ends this path, so subscriptionBinding counts as definitely assigned where it is
                // used below.
                throw null;
            }
            // No drawer content in slot 1, so the subscription binding is optional and left null.
            subscriptionBinding = null;
        }
        // Each cast throws ClassCastException if a layout change puts a different view type in
        // that slot.
        CustomSwitch customSwitch2 = (CustomSwitch) mapBindings[6];
        AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[8];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings[2];
        Toolbar toolbar = (Toolbar) mapBindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[3];
        // The superclass is initialized only after every view has been resolved, so a missing view
        // fails before any field is set.
        super(view, 0, null);
        this.actionBarGetPremiumContainer = linearLayoutCompat;
        this.audio3dSwitch = customSwitch;
        this.drawerLayout = drawerLayout;
        this.subscriptionBinding = subscriptionBinding;
        this.gameModeSwitch = customSwitch2;
        this.toolbar = toolbar;
        this.dirtyFlags = -1L;
        this.drawerLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // A nonzero flag makes hasPendingBindings true, so the executeBindings call below sees
            // pending work.
            this.dirtyFlags = 1L;
        }
        executeBindings();
    }

    @Override
    public final void clearDirtyFlags() {
        // dirtyFlags is read and written only under this object's lock, the same lock the
        // constructor uses.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
