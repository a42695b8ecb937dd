/*
 * Click listener for a suggested-app entry on the more-apps screen. A click hands the entry's
 * CrossPromData to the fragment's onSuggestedAppItemClick, and each variant value takes that same
 * path.
 */
package unnamed;

import android.view.View;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.CrossPromData;
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.moreapps.MoreOfOurAppsFragment;

public final class CrossPromClickListener implements View.OnClickListener {

    /**
     * variant only picks a switch branch in onClick, and every value leads to the same call.
     */
    public final int variant;
    public final MoreOfOurAppsFragment fragment;
    public final CrossPromData promData;

    public CrossPromClickListener(MoreOfOurAppsFragment fragment, CrossPromData promData, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.promData = promData;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        CrossPromData crossPromData = promData;
        MoreOfOurAppsFragment moreOfOurAppsFragment = fragment;
        switch (variant) {
            case 0:
                // A null fragment reference turns the click into a no-op instead of a
                // NullPointerException; promData is passed on even if it is null.
                if (moreOfOurAppsFragment != null) {
                    moreOfOurAppsFragment.onSuggestedAppItemClick(crossPromData);
                }
                break;
            default:
                if (moreOfOurAppsFragment != null) {
                    moreOfOurAppsFragment.onSuggestedAppItemClick(crossPromData);
                }
                break;

        }
    }
}
