/*
 * Builds and runs a debug panel screen inside a BgnActivity. onPreCreate must run first: it logs a
 * screen view, registers lifecycle callbacks and sets a flag that setupUi checks before doing
 * anything else. setupUi picks a text colour from the theme background, fills the item container
 * from DebugSettings.items, binds four switches to stored flags, and mirrors the debug state's
 * message. The password row is hidden when an intent extra says so, and removed once the typed
 * text equals DebugSettings.PASSWORD.
 */
package com.syvano.core.debugpanel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.BgnActivity;
import com.syvano.core.DebugPanelResourceIds;
import com.syvano.core.DebugPanelConstants;
import com.syvano.core.ScreenTracker;
import com.syvano.core.ActivityCallbacks;
import unnamed.DebugItem;
import com.google.android.material.internal.TextWatcherAdapter;

import java.lang.ref.WeakReference;

import checks.MainThreadCheck;
import java.util.Optional;
import utils.ViewUtils;
import utils.ThreadUtils;

public class BGNDebugPanelActivityHandler {
    private final BgnActivity activity;

    private TextView messageView;
    private View messageContainer;

    /**
     * Set only by onPreCreate; setupUi throws IllegalStateException while it is false.
     */
    private boolean preCreated = false;

    /**
     * ThreadUtils.bytesToString turns these bytes into the intent extra name that readPasswordFlag
     * looks up.
     */
    public static final byte[] PASSWORD_FLAG_KEY = new byte[]{
            115, 104, 111, 119, 80, 97, 115, 115, 119, 111, 114, 100
    };

    public BGNDebugPanelActivityHandler(@NonNull BgnActivity activity) {
        this.activity = activity;
    }

    public void onPreCreate() {
        ScreenTracker.trackScreen(activity, "Debug_screen_view");

        activity.addLifecycleCallbacks(new ActivityCallbacks<BgnActivity>() {
            @Override
            public void onActivityCreate(BgnActivity activity) {
            }
        });

        preCreated = true;
    }

    /**
     * The stored value is applied before the listener is attached, so the initial state does not
     * log an event or save the flag again. A locked flag loses its row click handler; an unlocked
     * one lets a click anywhere on the row flip the switch. The parent must be a ViewGroup or the
     * cast fails.
     */
    private void bindToggle(CompoundButton switchButton, String flag) {
        switchButton.setChecked(DebugSettings.getFlag(flag));

        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchChanged(flag, buttonView, isChecked));
        ViewGroup parent = (ViewGroup) switchButton.getParent();

        setToggleLocked(switchButton, flag, DebugSettings.isLocked(flag));
        if (DebugSettings.isLocked(flag)) {
            parent.setOnClickListener(null);
            // The value equals the one set above, so the now-attached listener is not fired.
            switchButton.setChecked(DebugSettings.getFlag(flag));
        } else {
            parent.setOnClickListener(v -> toggleOnClick(switchButton, v));
        }
    }

    /**
     * Locks or unlocks the row, not the switch itself, by toggling enabled, clickable and
     * focusable state and dimming it to half alpha. A null or empty flag leaves the row unchanged.
     */
    public static void setToggleLocked(View toggle, String flag, boolean isLocked) {
        if (TextUtils.isEmpty(flag)) return;
        ViewGroup parent = (ViewGroup) toggle.getParent();

        if (isLocked) {
            parent.setEnabled(false);
            parent.setClickable(false);
            parent.setFocusable(false);
            parent.setAlpha(.5f);
        } else {
            parent.setEnabled(true);
            parent.setClickable(true);
            parent.setFocusable(true);
            parent.setAlpha(1f);
        }

    }

    /**
     * For flag "premium" checked on, the event is "Debug_screen_premium_switch_on". The new value
     * is then saved through the activity's debug state.
     */
    private void onSwitchChanged(String flag, CompoundButton buttonView, boolean isChecked) {
        AnalyticsManager.createEventBuilder(activity, "Debug_screen_" + flag + "_switch_" + ((isChecked) ? "on" : "off"))
                .flushEvents();
        DebugSettings.saveFlag(activity.getDebugState(), flag, isChecked);
    }

    /**
     * toggle() changes the checked state, so the switch's own listener runs onSwitchChanged.
     */
    private static void toggleOnClick(CompoundButton switchButton, View v) {
        switchButton.toggle();
    }

    /**
     * Uses views looked up in setupUi, so it must not run before them. A null or empty message
     * hides the container instead of showing blank text.
     */
    private void updateMessage(@Nullable String message) {
        MainThreadCheck.assertMainThread();

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            ViewUtils.show(messageContainer);
        } else {
            ViewUtils.hide(messageContainer);
        }
    }

    @SuppressLint("RestrictedApi")
    public void setupUi() {
        if (!preCreated) {
            throw new IllegalStateException("onPreCreate must be called before onCreate in debug activity from BGNDebugPanelActivityHandler.");
        }

        MainThreadCheck.assertMainThread();

        activity.setSystemBars(
                DebugPanelConstants.debugPanelLayout,
                false,
                DebugPanelResourceIds.passwordHolder,
                DebugPanelResourceIds.contentRoot
        );

        // Falls back to 0xfffafafa when the theme has no colorBackground. That colour's luminance
        // is about 0.95, above the 0.6 cutoff, so it gives dark status bar icons and 0xff363636
        // text.
        final TypedValue typedValue = new TypedValue();
        final int matColor;
        if (activity.getTheme().resolveAttribute(android.R.attr.colorBackground, typedValue, true))
            matColor = typedValue.data;
        else
            matColor = 0xfffafafa;

        final double matLuminance = ColorUtils.calculateLuminance(matColor);
        final boolean isLightStatusBar = matLuminance > 0.6;

        final int textColor;
        if (isLightStatusBar) {
            textColor = 0xff363636;
        } else {
            textColor = 0xffffffff;
        }

        ViewUtils.setLightStatusBarIcons(activity.getWindow().getDecorView(), isLightStatusBar);
        messageContainer = activity.findViewById(DebugPanelResourceIds.debugMessageContainer);
        messageView = activity.findViewById(DebugPanelResourceIds.debugMessageView);

        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().hide();
        if (activity.getActionBar() != null)
            activity.getActionBar().hide();

        // Items are applied before the text colour pass below, so the views they add are
        // recoloured too.
        if (DebugSettings.items.size() > 0) {
            ViewGroup root = activity.findViewById(DebugPanelResourceIds.itemContainer);
            SharedPreferences preferences = activity.getSharedPreferences("com.example.analyticsmodule.debug_preferences", Context.MODE_PRIVATE);
            ThreadUtils.forEach(DebugSettings.items, item -> applyItem(root, preferences, item));
        }

        // Apply color to all of the children to make the texts equal to the text color of the debug screen
        ViewUtils.forEachView(activity.getWindow().getDecorView(), view -> applyTextColor(textColor, view));

        CompoundButton showAdsToggle = activity.findViewById(DebugPanelResourceIds.showAdsSwitch);
        CompoundButton testAdsToggle = activity.findViewById(DebugPanelResourceIds.testAdsSwitch);
        CompoundButton remoteConfigToggle = activity.findViewById(DebugPanelResourceIds.remoteConfigSwitch);
        CompoundButton premiumToggle = activity.findViewById(DebugPanelResourceIds.premiumSwitch);

        bindToggle(showAdsToggle, "show_ads");
        bindToggle(testAdsToggle, "test_ads");
        bindToggle(remoteConfigToggle, "remote_config");
        bindToggle(premiumToggle, "premium");

        // Shows the current message once, then keeps the view in step with later changes through
        // the listener.
        updateMessage(activity.getDebugState().getMessage());
        activity.getDebugState().addListener(activity, this::updateMessage);

        final EditText passwordInput = activity.findViewById(DebugPanelResourceIds.passwordInput);
        final View passwordContainer = activity.findViewById(DebugPanelResourceIds.passwordHolder);

        // A null intent or a missing extra both yield true, so the password row is shown by
        // default.
        final Boolean showPasswordInput = Optional.ofNullable(activity.getIntent())
                .map(BGNDebugPanelActivityHandler::readPasswordFlag)
                .orElse(true);

        if (!showPasswordInput) {
            passwordContainer.setVisibility(View.GONE);
            AnalyticsManager.createEventBuilder(activity, "Debug_screen_password_hidden").flushEvents();
        }

        passwordInput.addTextChangedListener(new TextWatcherAdapter() {
            // Makes the match handling run once, even if the text keeps matching after further
            // edits.
            private boolean entered = false;

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                if (DebugSettings.PASSWORD.equals(editable.toString()) && !entered) {
                    entered = true;
                    InputMethodManager inputManager = (InputMethodManager)
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // If the input method reports the keyboard unchanged and still shown, the
                    // receiver asks it to hide a second time.
                    WeakReference<ResultReceiver> resultReceiver = new WeakReference<>(
                            new ResultReceiver(new Handler(Looper.getMainLooper())) {
                                @Override
                                protected void onReceiveResult(int resultCode,
                                                               Bundle resultData) {
                                    super.onReceiveResult(resultCode, resultData);
                                    if (resultCode == InputMethodManager.RESULT_UNCHANGED_SHOWN) {
                                        inputManager.hideSoftInputFromWindow(
                                                passwordInput.getWindowToken(), 0);
                                    }
                                }
                            });

                    inputManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0,
                            resultReceiver.get());

                    // Removing the container drops the input from the screen once the password has
                    // been accepted.
                    ViewUtils.removeView(passwordContainer);

                    AnalyticsManager.createEventBuilder(activity, "Debug_screen_password_entered").flushEvents();
                }
            }
        });
    }

    private static void applyItem(ViewGroup root, SharedPreferences preferences, DebugItem item) {
        item.apply(root, preferences);
    }

    private static void applyTextColor(int textColor, View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        }
    }

    /**
     * Reads the extra keyed by the decoded PASSWORD_FLAG_KEY, defaulting to true when it is
     * absent.
     */
    private static Boolean readPasswordFlag(Intent intent) {
        return intent.getBooleanExtra(ThreadUtils.bytesToString(PASSWORD_FLAG_KEY), true);
    }
}
