/*
 * Contract to set and read playback parameters, read position in microseconds and check play
 * state.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public interface PlaybackController {
    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters_3();

    long getPositionUs();

    boolean isPlaying();
}
