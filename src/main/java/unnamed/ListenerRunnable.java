package unnamed;

import androidx.media3.exoplayer.audio.AudioSink;

/**
 * Calls a listener, chosen by kind. Kind 7 tells media3's audio-sink listener that an audio track
 * was released (posted by DispatchTask3 kind 4 on the listener's handler).
 */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object listener;
    public final Object value;

    public ListenerRunnable(int kind, Object listener, Object value) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                ((AudioSink.Listener) listener).onAudioTrackReleased((AudioSink.AudioTrackConfig) value);
                return;
        }
    }
}
