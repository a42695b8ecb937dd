/*
 * Logs a screen view for a dialog fragment, using that fragment's screen name and taking the added
 * check and the context from the base class's host.
 */
package unnamed;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.base.BaseDialogFragment;

public final class DialogTracker extends ScreenTracker {

    public final BaseDialogFragment fragment;

    public DialogTracker(BaseDialogFragment dialogFragment) {
        super(dialogFragment);
        fragment = dialogFragment;
    }

    @Override
    public void logScreenView() {
        // Passes a null context when the host fragment is not added.
        com.syvano.analytics.AnalyticsManager.logScreenView(host.isAdded() ? host.getContext() : null,
                fragment.getScreenName(), false);
    }
}
