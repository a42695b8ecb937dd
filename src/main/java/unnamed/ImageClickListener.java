package unnamed;

import android.content.Intent;
import android.view.View;

import com.syvano.manifest.BGNDefaultPanelActivity;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.about.AboutFragment;

/**
 * Counts taps on the About screen's logo; the tap that reaches clicksToOpen opens the debug panel
 * (which asks for its password) and starts the count again.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final int clicksToOpen;

    public ImageClickListener(AboutFragment fragment, int clicksToOpen) {
        this.fragment = fragment;
        this.clicksToOpen = clicksToOpen;
    }

    @Override
    public void onClick(View view) {
        DebugRegistry.clickCount++;
        if (DebugRegistry.clickCount >= clicksToOpen) {
            DebugRegistry.clickCount = 0;
            fragment.startActivity(new Intent(fragment.requireContext(), BGNDefaultPanelActivity.class));
        }
    }
}
