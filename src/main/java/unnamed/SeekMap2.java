/*
 * Seek contract: whether seeking works, duration in microseconds, and seek points for a time.
 */
package unnamed;

import androidx.media3.extractor.SeekMap.SeekPoints;

public interface SeekMap2 {

    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
