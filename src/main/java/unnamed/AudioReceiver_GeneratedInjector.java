package unnamed;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.receiver.AudioReceiver;

/**
 * Hilt entry point for {@link AudioReceiver}, installed in the application component.
 */
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = AudioReceiver.class)
public interface AudioReceiver_GeneratedInjector {
    void injectAudioReceiver(AudioReceiver receiver);
}
