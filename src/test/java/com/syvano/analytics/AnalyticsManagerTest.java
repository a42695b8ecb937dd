package com.syvano.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppUtils;
import unnamed.EventRecord;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    @Test
    public void eventFromTheBuilderIsLoggedAfterConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PROMINENT_DISCLOSURE_AGREED", true).commit();
        new ReferrerInitializer(app, "eq_", "organic").start();
        AnalyticsManager.setThirdPartySdksActive(app, true);
        shadowOf(AppUtils.instance.handler.getLooper()).idle();

        unnamed.EventTracker event = AnalyticsManager.createEventBuilder(app, "home open");
        event.addEvent("drawer", "from");
        event.flushEvents();

        Field field = AnalyticsManager.class.getDeclaredField("loggedEvents");
        field.setAccessible(true);
        List<EventRecord> logged = (List<EventRecord>) field.get(AnalyticsManager.INSTANCE);
        EventRecord last = logged.get(logged.size() - 1);
        assertEquals("eq_home_open", last.key);
        assertEquals("from", last.params.get(0).getKey());
        assertEquals("drawer", last.params.get(0).getValue());
    }
}
