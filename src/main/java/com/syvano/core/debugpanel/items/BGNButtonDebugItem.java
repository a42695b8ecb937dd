/*
 * Debug-panel item that shows a button labelled with the item's title and calls the inherited
 * onValueChanged() on each click; it reads and writes no preferences. bindView attaches the click
 * listener to the button in the inflated layout, and unbind detaches it again.
 */
package com.syvano.core.debugpanel.items;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

import unnamed.Consumer;
import unnamed.DebugItem;

public class BGNButtonDebugItem extends DebugItem {
    public Button button;
    public BGNButtonDebugItem(@Nullable Consumer onValueChanged) {
        super(null, onValueChanged);
    }

    @Override
    public final void unbind() {
        if (button != null) button.setOnClickListener(null);
        button = null;
    }

    @Override
    public final int getLayout() {
        return R.layout.com_syvano_core_debug_item_button;
    }

    @Override
    public final void bindView(View root, SharedPreferences preferences) {
        button = root.findViewById(R.id.com_syvano_core_debug_item_button);

        if(!TextUtils.isEmpty(title)){
            button.setText(title);
        }else {
            // An empty or null title gives the literal label "null".
            button.setText("null");
        }

        button.setOnClickListener((b)->{
            onValueChanged();
        });

    }
}
