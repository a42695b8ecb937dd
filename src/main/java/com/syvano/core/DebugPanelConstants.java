/*
 * Holds the debug panel's layout resource id from the app's generated R class; the class cannot be
 * instantiated.
 */
package com.syvano.core;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * The debug panel's layout.
 */
public final class DebugPanelConstants {
    public static final int debugPanelLayout = R.layout.com_syvano_core_debug_panel;

    private DebugPanelConstants() {
    }
}
