/*
 * Debug-panel text field that saves what the user types to shared preferences and reports changes.
 * bindView stores the preferences, finds the field in the layout and registers this item as its
 * TextWatcher. afterTextChanged then writes the text under key and notifies only when the text
 * differs from the cached value. unbind drops the listener and both references.
 */
package com.syvano.core.debugpanel.items;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import unnamed.Consumer;
import unnamed.AppUtils;
import unnamed.DebugItem;

public class BGNEditTextDebugItem extends DebugItem implements TextWatcher {
    public EditText editText;
    public SharedPreferences preferences;

    public BGNEditTextDebugItem(@Nullable String title, @Nullable Consumer onValueChanged) {
        super(title, onValueChanged);
    }

    @Override
    public final void unbind() {
        if (editText != null) editText.removeTextChangedListener(this);
        editText = null;
        preferences = null;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        final String newValue = s.toString();
        // Without preferences or a non-empty key the text is not stored, but it is still compared
        // and reported below.
        if (preferences != null && !TextUtils.isEmpty(key)) {
            preferences.edit().putString(key, newValue).apply();
        }

        String dataValue = s.toString();

        if (!AppUtils.areEqual(value, dataValue)){
            value = dataValue;
            onValueChanged();
        }
    }

    @Override
    public final int getLayout() {
        return R.layout.com_syvano_core_debug_item_edit_text;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void bindView(View root, SharedPreferences preferences) {
        this.preferences = preferences;
        editText = root.findViewById(R.id.com_syvano_core_debug_item_edit_text);

        if(!TextUtils.isEmpty(title)){
            // The title becomes the field's starting text, not a hint.
            editText.setText(title);
        }

        // Removing first means a repeat bind of the same field cannot register this watcher twice,
        // which would report each edit twice.
        editText.removeTextChangedListener(this);
        editText.addTextChangedListener(this);
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
