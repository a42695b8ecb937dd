package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.HomeFragment;

/**
 * Hilt entry point for {@link HomeFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeFragment.class)
public interface HomeFragmentComponent {
}
