package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.ui.common.EqualizerView;

/**
 * Hilt entry point for {@link EqualizerView}; the view takes only singletons, so AppSingletons
 * implements it.
 */
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = EqualizerView.class)
public interface EqualizerViewComponent {
}
