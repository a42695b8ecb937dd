/*
 * Holds a playback speed and pitch as an immutable value, with a default of 1.0 for both,
 * value-based equality and a fixed-locale text form.
 */
package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import java.util.Locale;

public final class PlaybackParameters2 {
    public static final PlaybackParameters2 DEFAULT;
    public final float pitch;
    public final float speed;
    public final int speedMillis;
    
    static {
        DEFAULT = new PlaybackParameters2(1.0f, 1.0f);
        Util.intToStringMaxRadix(0);
        Util.intToStringMaxRadix(1);
    }
    
    public PlaybackParameters2(final float speed, final float pitch) {
        // Zero, negative and NaN values fail these checks because NaN > 0 is false, so every
        // instance has a positive speed and pitch.
        Assertions.checkArgument(speed > 0.0f);
        Assertions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // The speed scaled to rounded thousandths: 1.25 gives 1250 and 0.3333 gives 333.
        this.speedMillis = Math.round(speed * 1000.0f);
    }
    
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PlaybackParameters2.class != o.getClass()) {
            return false;
        }
        final PlaybackParameters2 playbackParameters2 = (PlaybackParameters2)o;
        // Exact float comparison of both fields; hashCode uses the raw bits of the same two
        // fields.
        return this.speed == playbackParameters2.speed && this.pitch == playbackParameters2.pitch;
    }
    
    public final int hashCode() {
        return Float.floatToRawIntBits(this.pitch) + (Float.floatToRawIntBits(this.speed) + 527) * 31;
    }
    
    public final String toString() {
        final int sdkInt = Util.SDK_INT;
        // Locale.US keeps a period as the decimal separator, and %.2f prints speed 1.5 as "1.50".
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", this.speed, this.pitch);
    }
}
