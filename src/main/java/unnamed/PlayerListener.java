package unnamed;

import androidx.media3.common.TrackSelectionParameters;
import com.google.android.exoplayer2.PlaybackException;

import java.util.List;

/**
 * Listener for player state changes. Some events come in two forms: onCues with a CueGroup or a
 * List, two onPositionDiscontinuity overloads, and both onLoadingChanged and onIsLoadingChanged.
 * An implementer must handle every form it expects to receive.
 */
public interface PlayerListener {
    void onAvailableCommandsChanged(AvailableCommands availableCommands);

    void onCues(CueGroup cueGroup);

    void onCues(List cues);

    void onDeviceInfoChanged(DeviceInfo2 deviceInfo2);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onEvents(AdSessionConfig adSessionConfig, PlayerEvents events);

    void onIsLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemTransition(MediaItemInfo mediaItemInfo, int reason);

    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onMetadata(Metadata metadata);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackParametersChanged(ExoPlaybackParameters playbackParameters);

    void onPlaybackStateChanged(int playbackState);

    void onPlaybackSuppressionReasonChanged(int reason);

    void onPlayerError(PlaybackException playbackException);

    void onPlayerErrorChanged(PlaybackException playbackException);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPositionDiscontinuity(int reason);

    void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason);

    void onRenderedFirstFrame();

    void onRepeatModeChanged(int repeatMode);

    void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

    void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

    void onSurfaceSizeChanged(int width, int height);

    void onTimelineChanged(Timeline timeline, int reason);

    void onTrackSelectionParametersChanged(TrackSelectionParameters parameters);

    void onTracksChanged(Tracks tracks);

    void onVideoSizeChanged(VideoSize videoSize);

    void onVolumeChanged(float volume);
}
