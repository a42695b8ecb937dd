/*
 * Plain holder of the drawer views. The constructor stores each view it is given into a final
 * field, so the binding never looks views up itself and never changes after it is built. It makes
 * no null checks: whatever the finder passes is kept as it is.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;

/**
 * Views of the drawer content included in activity_main, found by MainDrawerBinding.
 */
public final class SubscriptionBinding {
    public final View accountContainer;
    public final NavigationView navigationView;
    public final AppCompatImageView headerImage;
    public final MaterialButton upgradeButton;
    public final ConstraintLayout headerDivider;
    public final AppCompatImageView premiumIconImageView;
    public final AppCompatTextView premiumTextView;
    public final ConstraintLayout subscriptionContainer;
    public final AppCompatTextView subscriptionText;

    /**
     * Argument order matters: two image views, two text views and two constraint layouts share
     * types, so swapping two of them still compiles but binds the wrong view.
     */
    public SubscriptionBinding(View accountContainer, NavigationView navigationView, AppCompatImageView headerImage,
            MaterialButton upgradeButton, ConstraintLayout headerDivider, AppCompatImageView premiumIconImageView,
            AppCompatTextView premiumTextView, ConstraintLayout subscriptionContainer, AppCompatTextView subscriptionText) {
        this.accountContainer = accountContainer;
        this.navigationView = navigationView;
        this.headerImage = headerImage;
        this.upgradeButton = upgradeButton;
        this.headerDivider = headerDivider;
        this.premiumIconImageView = premiumIconImageView;
        this.premiumTextView = premiumTextView;
        this.subscriptionContainer = subscriptionContainer;
        this.subscriptionText = subscriptionText;
    }
}
