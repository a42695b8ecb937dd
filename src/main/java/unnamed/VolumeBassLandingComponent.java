package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.volumebasslanding.VolumeBassLandingFragment;

/**
 * Hilt entry point for {@link VolumeBassLandingFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VolumeBassLandingFragment.class)
public interface VolumeBassLandingComponent {
}
