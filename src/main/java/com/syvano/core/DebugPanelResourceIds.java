/*
 * Gives short names to the view ids that debug panel code looks up in its layout; the class cannot
 * be instantiated.
 */
package com.syvano.core;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.R;

/**
 * The view ids of the debug panel layout.
 */
public final class DebugPanelResourceIds {
    public static final int passwordHolder = R.id.com_burakgon_analyticsmodule_passwordViewContainer;
    public static final int passwordInput = R.id.com_burakgon_analyticsmodule_passwordEditText;
    public static final int contentRoot = R.id.com_burakgon_analyticsmodule_scrollView;
    public static final int debugMessageContainer = R.id.com_burakgon_analyticsmodule_extraDebugInfoContainer;
    public static final int debugMessageView = R.id.com_burakgon_analyticsmodule_extraDebugInfoTextView;
    /**
     * Unlike the other ids, this one carries no module prefix, so it relies on the layout's plain
     * mainContainer id.
     */
    public static final int itemContainer = R.id.mainContainer;
    public static final int showAdsSwitch = R.id.com_burakgon_analyticsmodule_showAdsSwitch;
    public static final int testAdsSwitch = R.id.com_burakgon_analyticsmodule_testAdsSwitch;
    public static final int remoteConfigSwitch = R.id.com_burakgon_analyticsmodule_remoteConfigSwitch;
    public static final int premiumSwitch = R.id.com_burakgon_analyticsmodule_premiumSwitch;

    private DebugPanelResourceIds() {
    }
}
