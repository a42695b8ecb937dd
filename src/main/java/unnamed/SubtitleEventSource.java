package unnamed;

import java.util.List;

/**
 * Implemented by classes that can provide subtitle events.
 */
public interface SubtitleEventSource {

  /** Returns the list of events at the given time. */
  List getCues(long timeUs);

  /** Returns the event time at the given index. */
  long getEventTime(int index);

  /** Returns the number of event times. */
  int getEventTimeCount();

  /**
   * Returns the index of the next event following the time specified by {@code timeUs}. The index
   * can be used to get the event time by calling {@link #getEventTime(int)}.
   */
  int getNextEventTimeIndex(long timeUs);
}
