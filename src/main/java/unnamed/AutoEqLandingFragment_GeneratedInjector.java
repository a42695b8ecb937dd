package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.landing.autoeqlanding.AutoEqLandingFragment;

/**
 * Hilt entry point for {@link AutoEqLandingFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AutoEqLandingFragment.class)
public interface AutoEqLandingFragment_GeneratedInjector {
}
