package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.consent.ConsentFragment;

/**
 * Hilt entry point for {@link ConsentFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ConsentFragment.class)
public interface ConsentFragmentComponent {
}
