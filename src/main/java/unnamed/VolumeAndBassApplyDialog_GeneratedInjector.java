package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.home.volumeAndBass.VolumeAndBassApplyDialog;

/**
 * Hilt entry point for {@link VolumeAndBassApplyDialog}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VolumeAndBassApplyDialog.class)
public interface VolumeAndBassApplyDialog_GeneratedInjector {
}
