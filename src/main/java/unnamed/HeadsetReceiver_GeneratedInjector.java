package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver.HeadsetReceiver;

/**
 * Hilt entry point for {@link HeadsetReceiver}, installed in the application component.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = HeadsetReceiver.class)
public interface HeadsetReceiver_GeneratedInjector {
    void injectHeadsetReceiver(HeadsetReceiver receiver);
}
