package unnamed;

import androidx.media3.common.PlaybackException;

import java.util.List;

/**
 * None of these methods has a body here, so every implementer must define all of them. Adding a
 * method breaks every existing implementation.
 */
public interface PlayerListener {
    void onAvailableCommandsChanged(Commands availableCommands);

    /**
     * The cue, loading and error callbacks each come in two overloads or variants, and
     * implementers receive both.
     */
    void onCues(ItemList cues);

    void onCues(List cues);

    void onEvents(PlayerHandle player, Events events);

    void onIsLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onMetadata(Metadata metadata);

    void onPlaybackParametersChanged(PlaybackParameters2 playbackParameters);

    void onPlaybackStateChanged(int state);

    void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

    void onPlayerError(PlaybackException error);

    void onPlayerErrorChanged(PlaybackException error);

    void onPlayerStateChanged(boolean playWhenReady, int state);

    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onPositionDiscontinuity(int reason);

    /**
     * This overload carries both positions along with the reason; the overload above receives only
     * the reason.
     */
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
