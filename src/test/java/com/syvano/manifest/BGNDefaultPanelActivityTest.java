/*
 * Builds the panel activity through the full Robolectric lifecycle. The first test types several
 * wrong passwords; after each one it idles the main looper and checks that the password gate is
 * still attached to the same parent and still visible. The second test finds each switch's parent
 * row and checks that the premium row is disabled and drawn at half alpha, while the show-ads row
 * stays enabled.
 */
package com.syvano.manifest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.syvano.core.debugpanel.DebugSettings;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BGNDefaultPanelActivityTest {

    @Test
    public void wrongPasswordKeepsThePanelShut() {
        BGNDefaultPanelActivity activity = Robolectric.buildActivity(BGNDefaultPanelActivity.class).setup().get();
        View gate = activity.findViewById(R.id.com_burakgon_analyticsmodule_passwordViewContainer);
        EditText input = activity.findViewById(R.id.com_burakgon_analyticsmodule_passwordEditText);
        assertNotNull(gate);
        // The gate's parent is kept so each round can check that the gate was not removed from it.
        View parent = (View) gate.getParent();

        for (String guess : new String[]{"", "1234", "password", "admin"}) {
            // Guards the loop itself: every input tried must differ from the real password, so the
            // test only covers rejections.
            assertNotEquals(DebugSettings.PASSWORD, guess);
            input.setText(guess);
            // Idling runs any work the text change posted before the gate is checked.
            ShadowLooper.idleMainLooper();
            // The gate still covers the panel.
            assertSame(parent, gate.getParent());
            assertEquals(View.VISIBLE, gate.getVisibility());
        }
    }

    @Test
    public void premiumSwitchIsLockedOutsideDebugBuilds() {
        BGNDefaultPanelActivity activity = Robolectric.buildActivity(BGNDefaultPanelActivity.class).setup().get();
        View premiumRow = (View) ((CompoundButton) activity.findViewById(R.id.com_burakgon_analyticsmodule_premiumSwitch)).getParent();
        // The row, not the switch, carries the disabled state, so the whole row refuses taps.
        assertEquals(false, premiumRow.isEnabled());
        // A delta of 0 demands exactly 0.5, so any other dimming level fails.
        assertEquals(0.5f, premiumRow.getAlpha(), 0f);
        View showAdsRow = (View) ((CompoundButton) activity.findViewById(R.id.com_burakgon_analyticsmodule_showAdsSwitch)).getParent();
        assertEquals(true, showAdsRow.isEnabled());
    }
}
