package unnamed;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

import java.util.List;

/**
 * Listener for player state changes. Some events come in two forms: onCues with a CueGroup or a
 * List, two onPositionDiscontinuity overloads, and both onLoadingChanged and onIsLoadingChanged.
 * An implementer must handle every form it expects to receive. None of these methods has a body
 * here, so every implementer must define all of them. Adding a method breaks every existing
 * implementation.
 */
public interface PlayerListener {
    void onAvailableCommandsChanged(Player.Commands availableCommands);

    /**
     * The cue, loading and error callbacks each come in two overloads or variants, and
     * implementers receive both.
     */
    void onCues(CueGroup cueGroup);

    void onCues(List cues);

    void onDeviceInfoChanged(DeviceInfo deviceInfo);

    void onDeviceVolumeChanged(int volume, boolean muted);

    void onEvents(Player player, Player.Events events);

    void onIsLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onMetadata(Metadata metadata);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

    void onPlaybackStateChanged(int playbackState);

    void onPlaybackSuppressionReasonChanged(int reason);

    void onPlayerError(PlaybackException playbackException);

    void onPlayerErrorChanged(PlaybackException playbackException);

    void onPlayerStateChanged(boolean playWhenReady, int playbackState);

    void onPositionDiscontinuity(int reason);

    /**
     * This overload carries both positions along with the reason; the overload above receives only
     * the reason.
     */
    void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason);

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
