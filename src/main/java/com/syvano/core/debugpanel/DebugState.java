/*
 * Creating one opens the private debug preferences file and copies its boolean entries into the
 * flag map shared through DebugSettings.
 */
package com.syvano.core.debugpanel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import unnamed.Consumer;

/**
 * The debug panel's stored flags and its extra debug message, which listeners follow while their
 * owner is active.
 */
public final class DebugState {
    public static final String PREFERENCES_NAME = "com.example.analyticsmodule.debug_preferences";

    public final SharedPreferences preferences;
    private final MutableLiveData<String> message = new MutableLiveData<>();

    public DebugState(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Each new instance loads again, overwriting flags in memory with the stored values.
        DebugSettings.load(preferences);
    }

    public String getMessage() {
        // LiveData created with no value, so this returns null until a message is set.
        return message.getValue();
    }

    public void addListener(LifecycleOwner owner, Consumer<String> listener) {
        // LiveData delivers only while the owner is at least started and drops the listener when
        // the owner is destroyed.
        message.observe(owner, listener::accept);
    }
}
