/*
 * Builds a debug panel screen whose setup runs only if the tracker is still marked valid after the
 * base onCreate. It inflates the panel and picks a text colour from the luminance of the theme
 * background. It then fills the main container with registered debug items, binds four switches to
 * preference keys and wires up a password field that an intent extra can hide. The EventTracker
 * field is the shared holder: it keeps the activity, the valid flag and the extra-info views, and
 * the password watcher receives it.
 */
package com.syvano.manifest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.syvano.analytics.AnalyticsManager;
import com.syvano.core.BGNBaseActivity;

import java.util.ArrayList;
import java.util.Locale;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import unnamed.AdOptional;
import unnamed.AppUtils;
import unnamed.DebugItem;
import unnamed.DebugRegistry;
import unnamed.EventTracker;
import unnamed.FeatureFlags;
import unnamed.InsetsListener;
import unnamed.LifecycleCallback;
import unnamed.PanelLifecycle;
import unnamed.PanelVisibilityTracker;
import unnamed.PasswordWatcher;
import unnamed.Preconditions2;
import unnamed.ViewUtils4;
import unnamed.ViewVisitor;

import utils.ThreadUtils;

public class BGNDefaultPanelActivity extends BGNBaseActivity {
    /**
     * Tracker built around this activity; onCreate reads the activity back from it and stores
     * state in it for the rest of the panel.
     */
    public final EventTracker state = new EventTracker(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EventTracker t = state;
        BGNDefaultPanelActivity activity = (BGNDefaultPanelActivity) t.getLocalObject();

        // The screen name depends on analytics setup: unconfigured gives "Debug_screen_view",
        // configured gives "debug_screen".
        new PanelVisibilityTracker(activity,
                !AnalyticsManager.INSTANCE.configured ? "Debug_screen_view" :
                        "Debug_screen".toLowerCase(Locale.US));
        activity.addLifecycleCallbacks(new LifecycleCallback() { });


        // The valid flag is set before super.onCreate and read after it; the panel is built only
        // if the flag is still true then, and otherwise Preconditions2.fail runs.
        t.setValid(true);

        super.onCreate(savedInstanceState);

        if (t.getValid()) {
            TypedValue typedValue;
            BGNDefaultPanelActivity self = (BGNDefaultPanelActivity) t.getLocalObject();

            // IDs of the password container and the scroll view, handed to the insets listener
            // together with the panel and its root view.
            int[] feature = {R.id.com_burakgon_analyticsmodule_passwordViewContainer,
                    R.id.com_burakgon_analyticsmodule_scrollView};

            boolean systemUiSupported = FeatureFlags.systemUiSupported;

            // Without system UI support the layout is set directly; with it, the panel is inflated
            // by hand so it can use stable fullscreen layout flags and receive window insets.
            if (!systemUiSupported) {
                self.setContentView(R.layout.com_syvano_core_debug_panel);
            } else {
                View panelView = self.getLayoutInflater().inflate(R.layout.com_syvano_core_debug_panel, null, false);

                panelView.setFitsSystemWindows(true);
                ViewUtils4.addSystemUiFlag(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, panelView);

                self.setContentView(panelView);


                panelView.setOnApplyWindowInsetsListener(new InsetsListener(self, panelView, feature, panelView.getRootView
                        ()));
                // Requests an insets pass now, so the listener runs with the current insets
                // instead of waiting for a later change.
                panelView.requestApplyInsets();
            }

            typedValue = new TypedValue();

            // Resolves the theme's background colour and falls back to 0xfffafafa when the
            // attribute cannot be resolved.
            int colorBg = self.getTheme().resolveAttribute(android.R.attr.colorBackground,
                    typedValue, true) ? typedValue.data : 0xfffafafa;

            double lum = ColorUtils.calculateLuminance(colorBg);

            // Luminance above 0.6 counts as a light background, so text becomes dark grey
            // 0xff363636 and the status bar gets dark icons; otherwise text is white and the
            // light-status-bar bit is cleared. For example, the fallback 0xfffafafa has a
            // luminance near 0.96, which gives dark text.
            boolean needsWhiteColor = lum > 0.6;

            int texts = needsWhiteColor ? 0xff363636 : 0xffffffff;

            View decorView = self.getWindow().getDecorView();

            if (systemUiSupported && decorView != null) {
                View root = decorView.getRootView();

                if (needsWhiteColor) {
                    ViewUtils4.addSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, root);
                } else if (root != null && (root.getSystemUiVisibility()
                        & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                    // Clears only the light-status-bar bit and keeps any other flags set on the
                    // root.
                    root.setSystemUiVisibility(root.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }

            // Stores the extra-info container and its text view in the tracker, so the branch
            // below reaches them through it.
            t.setContext(self.findViewById(R.id.com_burakgon_analyticsmodule_extraDebugInfoContainer));
            t.setKey((TextView) self.findViewById(R.id.com_burakgon_analyticsmodule_extraDebugInfoTextView));

            if (self.getSupportActionBar() != null) {
                self.getSupportActionBar().hide();
            }

            if (self.getActionBar() != null) {
                self.getActionBar().hide();
            }

            // Each registered debug item applies itself to the main container, using the panel's
            // private preferences file; when the registry is empty, nothing is added.
            ArrayList debugEntries = DebugRegistry.items;

            if (debugEntries.size() > 0) {
                ViewGroup mainContainer = self.findViewById(R.id.mainContainer);
                SharedPreferences prefs = self.getSharedPreferences(
                        "com.sampledev.analyticsmodule.debug_preferences",
                        Context.MODE_PRIVATE);

                AppUtils.runAll(debugEntries, item -> ((DebugItem) item).apply(mainContainer, prefs));
            }

            // Recolours every TextView under the decor view, including the ones the debug items
            // just added, so this step has to come after them.
            ViewVisitor visitor = view -> {
                if (view instanceof TextView) ((TextView) view).setTextColor(texts);
            };

            ViewUtils4.forEachView(
                    self.getWindow().getDecorView(), visitor);

            t.bindCheckBox(self.findViewById(R.id.com_burakgon_analyticsmodule_showAdsSwitch),
                    "show_ads");
            t.bindCheckBox(self.findViewById(R.id.com_burakgon_analyticsmodule_testAdsSwitch),
                    "test_ads");
            t.bindCheckBox(self.findViewById(R.id.com_burakgon_analyticsmodule_remoteConfigSwitch),
                    "remote_config");
            t.bindCheckBox(self.findViewById(R.id.com_burakgon_analyticsmodule_premiumSwitch),
                    "premium");

            if (!TextUtils.isEmpty("")) {
                ((TextView) t.getKey()).setText("");
                ViewUtils4.setVisibilityIfChanged(View.VISIBLE, (View) t.getContext());
            } else {
                ViewUtils4.setGone((View) t.getContext());
            }

            PanelLifecycle callbacks = new PanelLifecycle();
            callbacks.enabled = false;
            self.addLifecycleCallbacks(callbacks);

            final EditText editText = self
                    .findViewById(R.id.com_burakgon_analyticsmodule_passwordEditText);

            final View container = self
                    .findViewById(R.id.com_burakgon_analyticsmodule_passwordViewContainer);

            final Intent intent = self.getIntent();

            // The password view defaults to shown: a missing intent or a missing extra both give
            // true, and a null wrapped value also falls back to Boolean.TRUE.
            AdOptional wrap;
            if (intent != null) {
                Boolean extra = intent.getBooleanExtra(ThreadUtils.bytesToString(EventTracker
                        .textBytes), true);
                wrap = new AdOptional(extra);
            } else {
                wrap = AdOptional.EMPTY;
            }
            Object value = wrap.value;
            final boolean showPasswordView = (Boolean) (value != null ? value : Boolean.TRUE);

            // Hiding the password container also sends an analytics event recording that the
            // password view was hidden.
            if (!showPasswordView) {
                container.setVisibility(View.GONE);
                AnalyticsManager.createEventBuilder(self, "Debug_screen_password_hidden").flushEvents();
            }

            // The watcher gets the shared tracker, the field and its container, so it can act on
            // all three as the text changes.
            PasswordWatcher watcher = new PasswordWatcher(t, editText, container);

            editText.addTextChangedListener(watcher);
        } else
            Preconditions2.fail("onPreCreate must be called before onCreate in debug activity from BGNDebugPanelActivityHandler.");

    }
}
