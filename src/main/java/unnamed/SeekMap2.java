package unnamed;

/**
 * Times and durations here are in microseconds, as the Us suffix marks.
 */
public interface SeekMap2 {

    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
