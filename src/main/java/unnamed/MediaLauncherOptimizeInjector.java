/*
 * Marker entry-point interface with no methods, installed into Hilt's fragment component and tied
 * to MediaLauncherOptimizeFragment as its originating class.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.medialauncher.MediaLauncherOptimizeFragment;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = MediaLauncherOptimizeFragment.class)
@GeneratedEntryPoint
public interface MediaLauncherOptimizeInjector {
}
