/*
 * Shows a subscription screen with a slide pager that advances on a timer. onCreate reads slide
 * texts (as resource IDs or strings), animation resources and a change delay from the intent, and
 * stops on missing or mismatched counts. It then turns the text resources into strings and starts
 * the pager at a high position. onStart runs the popular-container scroll task once that view is
 * attached and schedules the next slide through the main-thread handler. onStop cancels the
 * animations and every pending handler message and resets the schedule flag, so scheduleAutoSlide
 * can post again later.
 */
package com.syvano.manifest;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.AnimRes;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.ViewPager;

import com.syvano.purchases.SubscriptionsBaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import unnamed.AppUtils;
import unnamed.AttachStateListener;
import unnamed.DispatchRunnable;
import unnamed.Logger3;
import unnamed.OrderingComparator;
import unnamed.ShimmerAnimator;
import unnamed.PurchasesManager;
import unnamed.SlidesAdapter;
import unnamed.SlideTouchListener;
import unnamed.SubscriptionPageListener;
import unnamed.TaskRunnable;

public class BGNSubscriptionActivity extends SubscriptionsBaseActivity {

    /**
     * Text resource IDs from the intent; once onCreate has turned them into textStrings, this is
     * replaced by an empty array.
     */
    @StringRes
    public int[] textResources;
    /**
     * Slide texts, either passed in directly or resolved from textResources; there is one per
     * animation.
     */
    public String[] textStrings;
    @AnimRes
    public int[] animationResources;
    public SlidesAdapter adapter;
    /**
     * Milliseconds between automatic slide changes; 3000 when the intent gives none.
     */
    public long changeDelay;

    public static final int instanceCount = 0;

    /**
     * Main-looper handler for the auto-slide posts; onStop and scheduleAutoSlide remove all of its
     * callbacks and messages.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ShimmerAnimator animationHolder = new ShimmerAnimator();
    public final SlideTouchListener touchListener = new SlideTouchListener(this, 0);
    public boolean skipAnimPending = false;
    /**
     * True while an auto-slide post is pending; scheduleAutoSlide posts nothing while it is set,
     * and onStop clears it.
     */
    public boolean autoScrollScheduled = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        textResources = getIntent().getIntArrayExtra("com.sampledev.analyticsmodule.SLIDE_TEXT_RESOURCES");
        animationResources = getIntent().getIntArrayExtra("com.sampledev.analyticsmodule.SLIDE_ANIMATION_RESOURCES");
        textStrings = getIntent().getStringArrayExtra("com.sampledev.analyticsmodule.SLIDE_TEXT_STRINGS");
        changeDelay = getIntent().getLongExtra("com.sampledev.analyticsmodule.SLIDE_CHANGE_DELAY", 3000);

        // Animation resources are required; without them the error goes through
        // AppUtils.throwError and onCreate returns before any layout is set.
        if (animationResources == null || animationResources.length == 0) {
            AppUtils.throwError(new IllegalStateException("This activity must be called via " +
                    "BGNSubscriptionStarter, defining the animation resources."));
            return;
        }

        // Texts may come as resource IDs or as plain strings; setup stops only when both are
        // missing or empty.
        if (textResources == null || textResources.length == 0) {
            if (textStrings == null || textStrings.length == 0) {
                AppUtils.throwError(new IllegalStateException("This activity must be called via " +
                        "BGNSubscriptionStarter, defining the texts or text resources."));
                return;
            }
        }

        // Resource IDs take precedence over strings when present: for example, 3 text resources
        // with 3 animations pass, while 3 with 2 animations stop here.
        if ((textResources != null ? textResources.length : textStrings.length)
                != animationResources.length) {
            AppUtils.throwError(new IllegalStateException("The texts and animations count must be the same."));
            return;
        }

        // Resolves each text ID to its string in the same order, so the adapter only deals with
        // strings.
        if (textResources != null) {
            textStrings = new String[textResources.length];
            for (int i = 0; i < textResources.length; i++) {
                textStrings[i] = getString(textResources[i]);
            }

            textResources = new int[0];
        }

        setContentView(R.layout.com_syvano_purchasesmanager_subscription_screen);
        ViewPager pager = findViewById(R.id.com_burakgon_analyticsmodule_pager);
        TabLayout indicator = findViewById(R.id.com_burakgon_analyticsmodule_tab_layout);

        adapter = new SlidesAdapter(getSupportFragmentManager(), animationResources, textStrings);
        // Adds one tab per slide; only the first tab added is selected, because the tab count is 0
        // only at that point.
        for (int i = 0; i < adapter.itemCount; i++) {
            indicator.addTab(indicator.newTab(), indicator.getTabCount() == 0);
        }
        indicator.getTabAt(0).select();

        pager.setOnTouchListener(touchListener);
        pager.setAdapter(adapter);
        // Starts at itemCount * 1000 without animation, for example position 3000 for 3 slides;
        // the page listener receives the indicator tabs.
        pager.setCurrentItem(adapter.itemCount * 1000, false);
        pager.addOnPageChangeListener(new SubscriptionPageListener(this, indicator));

        synchronized (PurchasesManager.lock) {}
        PurchasesManager.getSubscriptionStore();
        PurchasesManager.syncSubscriptions();
        PurchasesManager.getSubscriptionStore();
        PurchasesManager.syncInAppPurchases();
        PurchasesManager.getSubscriptionStore();
    }

    @Override
    public final void onDestroy() {
        // Resets the shared subscription events and label in PurchasesManager when this screen is
        // destroyed.
        PurchasesManager.subscriptionEvents.clear();
        PurchasesManager.subscriptionLabel = "";
        super.onDestroy();
    }

    @Override
    public final void onPurchasesReady(List purchaseItems) {
        synchronized (PurchasesManager.lock) {}
        PurchasesManager.getSubscriptionStore();
        PurchasesManager.syncSubscriptions();
        PurchasesManager.getSubscriptionStore();
        PurchasesManager.syncInAppPurchases();
        PurchasesManager.getSubscriptionStore();
        Logger3.logError(BGNSubscriptionActivity.class.getSimpleName(),
                "Something is horribly wrong here.", new Throwable());
    }

    @Override
    public final void onStart() {
        super.onStart();
        final View scroller = findViewById(R.id.ac_premium_scroll_popular_container);
        DispatchRunnable scrollTask = new DispatchRunnable(11, this, scroller);
        // Run now if attached, otherwise once the view gets attached
        if (scroller.isAttachedToWindow()) {
            scrollTask.run();
        } else {
            scroller.addOnAttachStateChangeListener(new AttachStateListener(scrollTask, 0));
        }

        // Starts the slide timer; if a post is already pending, this call does nothing.
        scheduleAutoSlide();

    }

    @Override
    public final void onStop() {
        super.onStop();

        View scroller = findViewById(R.id.ac_premium_scroll_popular_container);
        // Stops both the container's view animation and the shimmer animator, so neither keeps
        // running while the screen is hidden.
        scroller.clearAnimation();

        ObjectAnimator animator = (ObjectAnimator) animationHolder.animator;
        if (animator != null) {
            animator.cancel();
        }

        // Removing every callback and message and clearing the flag lets the next onStart schedule
        // a fresh slide change.
        handler.removeCallbacksAndMessages(null);
        autoScrollScheduled = false;
    }

    @Override
    public final String getEventName() {
        return "sub_screen";
    }

    @Override
    public final void onSubscriptionsReady() {
        // Account hold received, we must get back to the app
        Logger3.logInfo(BGNSubscriptionActivity.class.getSimpleName(), "Account hold is detected, finishing...");
        finish();
    }

    @Override
    public final void onSubscriptionsUnavailable() {
        // Grace period received, we must get back to the app
        Logger3.logInfo(BGNSubscriptionActivity.class.getSimpleName(), "Grace period is detected, finishing...");
        finish();
    }

    @Override
    public final void onSubscriptionsLoaded() {
        // Subscription paused received, we must get back to the app
        Logger3.logInfo(BGNSubscriptionActivity.class.getSimpleName(), "Subscription pause is detected, finishing...");
        finish();
    }

    /**
     * Posts one delayed slide change changeDelay milliseconds ahead, unless one is already
     * pending.
     */
    public final void scheduleAutoSlide() {
        if (autoScrollScheduled) {
            return;
        }

        ViewPager pager = findViewById(R.id.com_burakgon_analyticsmodule_pager);
        // Drops any earlier posts so only one slide task is queued; the flag takes the result of
        // postDelayed, so a failed post leaves it false and a later call can try again.
        handler.removeCallbacksAndMessages(null);
        autoScrollScheduled = handler.postDelayed(new TaskRunnable(this, pager, false, 5),
                changeDelay);
    }
}
