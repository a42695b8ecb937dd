package com.syvano.core.debugpanel;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.AppUtils;
import unnamed.DebugItem;
import unnamed.DebugRegistry;

/**
 * The debug panel's password, its items and its switches (show_ads, test_ads, remote_config,
 * premium).
 */
public final class DebugSettings {
    /**
     * The panel's password is not in the recovered sources, and none is made up: a fresh random
     * value on each start keeps the panel shut.
     */
    public static final String PASSWORD = UUID.randomUUID().toString();

    public static final ArrayList<DebugItem> items = DebugRegistry.items;

    private static final Map<String, Boolean> flags = new HashMap<>();

    private DebugSettings() {
    }

    static synchronized void load(SharedPreferences preferences) {
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() instanceof Boolean) flags.put(entry.getKey(), (Boolean) entry.getValue());
        }
    }

    public static synchronized boolean getFlag(String flag) {
        Boolean value = flags.get(flag);
        return value != null && value;
    }

    /** Manual premium is for debug builds only: elsewhere its switch is locked. */
    public static boolean isLocked(String flag) {
        return "premium".equals(flag) && !AppUtils.instance.debugMode;
    }

    public static synchronized void saveFlag(DebugState state, String flag, boolean value) {
        flags.put(flag, value);
        state.preferences.edit().putBoolean(flag, value).apply();
    }
}
