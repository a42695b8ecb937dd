/*
 * Listener event holding a PlaybackInfo and a reason. invoke calls onTimelineChanged for type 0
 * and onPlayWhenReadyChanged for any other type, reading the value from the PlaybackInfo when
 * invoked.
 */
package unnamed;


public final class PlayerEventDispatcher implements ListenerEvent {
    public final int eventType;
    public final PlaybackInfo playbackInfo;
    public final int reason;

    public PlayerEventDispatcher(PlaybackInfo playbackInfo, int reason, int eventType) {
        this.eventType = eventType;
        this.playbackInfo = playbackInfo;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        // Any eventType other than 0, such as 1 or -1, reaches the play-when-ready branch.
        switch (this.eventType) {
            case 0:
                ((PlayerListener) obj).onTimelineChanged(this.playbackInfo.timeline, this.reason);
                return;
            default:
                ((PlayerListener) obj).onPlayWhenReadyChanged(this.playbackInfo.playWhenReady, this.reason);
                return;
        }
    }
}
