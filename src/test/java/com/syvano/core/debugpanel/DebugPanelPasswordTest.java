package com.syvano.core.debugpanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import android.widget.CompoundButton;

import com.syvano.core.BgnActivity;
import com.syvano.core.DebugPanelResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DebugPanelPasswordTest {

    /** A panel activity driven by the SDK's handler, as the panel's host activity does. */
    public static class PanelActivity extends BgnActivity {
        final BGNDebugPanelActivityHandler handler = new BGNDebugPanelActivityHandler(this);

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            handler.onPreCreate();
            super.onCreate(savedInstanceState);
            handler.setupUi();
        }
    }

    @Test
    public void wrongPasswordKeepsThePanelShut() {
        PanelActivity activity = Robolectric.buildActivity(PanelActivity.class).setup().get();
        View gate = activity.findViewById(DebugPanelResourceIds.passwordHolder);
        EditText input = activity.findViewById(DebugPanelResourceIds.passwordInput);
        assertNotNull(gate);
        View parent = (View) gate.getParent();

        for (String guess : new String[]{"", "1234", "password", "admin"}) {
            assertNotEquals(DebugSettings.PASSWORD, guess);
            input.setText(guess);
            ShadowLooper.idleMainLooper();
            // The gate still covers the panel.
            assertSame(parent, gate.getParent());
            assertEquals(View.VISIBLE, gate.getVisibility());
        }
    }

    @Test
    public void premiumSwitchIsLockedOutsideDebugBuilds() {
        PanelActivity activity = Robolectric.buildActivity(PanelActivity.class).setup().get();
        CompoundButton premium = activity.findViewById(DebugPanelResourceIds.premiumSwitch);
        View row = (View) premium.getParent();
        assertEquals(false, row.isEnabled());
        assertEquals(0.5f, row.getAlpha(), 0f);
        CompoundButton showAds = activity.findViewById(DebugPanelResourceIds.showAdsSwitch);
        assertEquals(true, ((View) showAds.getParent()).isEnabled());
    }
}
