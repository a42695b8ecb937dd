/*
 * Hilt entry point installed in the ServiceComponent; calling injectEqualizerService fills the
 * given EqualizerService's injected members from that service-scoped component.
 */
package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.service.EqualizerService;

@InstallIn({ ServiceComponent.class })
@OriginatingElement(topLevelClass = EqualizerService.class)
@GeneratedEntryPoint
public interface EqualizerServiceEntryPoint {
    void injectEqualizerService(EqualizerService equalizerService);
}
