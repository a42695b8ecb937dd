/*
 * Delivers one kind of player event to a listener, reading its values from a PlaybackSnapshot. The
 * kind, set at construction, picks which PlayerListener method invoke calls. Kinds 0 to 8 map to
 * specific callbacks, and any other kind reports the snapshot's error through onPlayerError.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.common.PlaybackParameters;

public final class PlayerEventInvoker implements ListenerEvent {
    public final PlaybackSnapshot player;
    public final int kind;

    public PlayerEventInvoker(PlaybackSnapshot player, int k) {
        this.player = player;
        this.kind = k;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            // Java matches cases by value, so the order of cases here does not matter; the default
            // branch covers every kind except 0 to 8.
            case 2: {
                PlayerListener listener = (PlayerListener) obj;
                listener.onIsLoadingChanged(player.isLoading);
                break;
            }
            default: {
                PlayerListener listener = (PlayerListener) obj;
                // A null error passes the cast and is delivered as null.
                listener.onPlayerError(((ExoPlaybackException) player.error));
                break;
            }
            case 0: {
                PlayerListener listener = (PlayerListener) obj;
                listener.onPlayerErrorChanged(((ExoPlaybackException) player.error));
                break;
            }
            case 3: {
                PlayerListener listener = (PlayerListener) obj;
                // Kind 3 passes playWhenReady and playbackState together; kind 4 passes the state
                // alone, and kind 5 pairs playWhenReady with its reason.
                listener.onPlayerStateChanged(player.playWhenReady, player.playbackState);
                break;
            }
            case 1: {
                PlayerListener listener = (PlayerListener) obj;
                // trackSelection must be a TrackSelectionResult whose tracks are an ItemList2, or
                // the casts throw ClassCastException.
                listener.onTracksChanged(((ItemList2) ((TrackSelectionResult) player.trackSelection).tracks));
                break;
            }
            case 8: {
                PlayerListener listener = (PlayerListener) obj;
                listener.onPlaybackParametersChanged(((PlaybackParameters) player.playbackParameters));
                break;
            }
            case 7: {
                PlayerListener listener = (PlayerListener) obj;
                // isPlaying is computed by the snapshot when this runs, not read from a field.
                listener.onIsPlayingChanged(player.isPlaying());
                break;
            }
            case 6: {
                PlayerListener listener = (PlayerListener) obj;
                listener.onPlaybackSuppressionReasonChanged(player.suppressionReason);
                break;
            }
            case 4: {
                PlayerListener listener = (PlayerListener) obj;
                listener.onPlaybackStateChanged(player.playbackState);
                break;
            }
            case 5: {
                PlayerListener listener = (PlayerListener) obj;
                listener.onPlayWhenReadyChanged(player.playWhenReady, player.playWhenReadyReason);
                break;
            }
        }
    }
}
