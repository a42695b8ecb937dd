/*
 * Debug-panel toggle whose checked state is loaded from and saved to shared preferences under the
 * item's key. bindView shows the title and restores the stored state. It then installs a listener
 * that caches, saves and reports each real change. A lock from DebugRegistry lets the row
 * container flip the switch only while the key is enabled. unbind removes the listener.
 */
package com.syvano.core.debugpanel.items;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import unnamed.AppUtils;
import unnamed.Consumer;
import unnamed.DebugItem;
import unnamed.DebugRegistry;
import com.syvano.core.debugpanel.BGNDebugPanelActivityHandler;

public class BGNSwitchDebugItem extends DebugItem {
    public SwitchCompat switchView;

    public BGNSwitchDebugItem(@NonNull String title, @Nullable Consumer onValueChanged) {
        super(title, onValueChanged);
    }

    @Override
    public final void unbind() {
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(null);
        }
        switchView = null;
    }

    @Override
    public final int getLayout() {
        return R.layout.com_syvano_core_debug_item_switch;
    }

    @Override
    public final void bindView(View root, SharedPreferences preferences) {
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = root.findViewById(R.id.com_syvano_core_debug_item_text);
            tvTitle.setText(title);
        }
        switchView = root.findViewById(R.id.com_syvano_core_debug_item_switch);

        if (!TextUtils.isEmpty(key)) {
            boolean isEnabled = preferences.getBoolean(key, false);
            // Clearing the listener first stops a listener left from an earlier bind from firing
            // for the restored state; a key with no stored value restores false.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(isEnabled);
        }

        switchView.setOnCheckedChangeListener((v, b) -> {
            // A repeated report of the cached value is ignored, so nothing is saved or reported
            // twice.
            if (AppUtils.areEqual(value, b))
                return;

            value = b;

            if (preferences != null && !TextUtils.isEmpty(key)) {
                preferences.edit().putBoolean(key, b).apply();
            }
            onValueChanged();
        });

        BGNDebugPanelActivityHandler.setToggleLocked(switchView, key, !DebugRegistry.isEnabled(key));

        View container = root.findViewById(R.id.com_syvano_core_debug_item_container);
        // A tap anywhere on the row is forwarded to the switch, but only while the key is enabled,
        // matching the lock applied above.
        container.setOnClickListener(v-> {
            if(DebugRegistry.isEnabled(key)) switchView.performClick();
        });
    }
}
