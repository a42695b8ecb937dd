/*
 * Keys are compared as their text, so a null key compares as "null" and numeric keys order by
 * character, with "10" before "9".
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders buffered event builders by their event key.
 */
public final class ListOrderer implements Comparator<EventTracker> {
    private final int kind;

    public ListOrderer(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(EventTracker first, EventTracker second) {
        return String.valueOf(first.getKey()).compareTo(String.valueOf(second.getKey()));
    }
}
