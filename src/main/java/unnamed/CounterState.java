/*
 * Mutable counters kept for one PlaybackInfo. add builds a running total and notes whether any
 * positive value was seen.
 */
package unnamed;


/**
 * Holds accumulated counter state for a playback info.
 */
public final class CounterState {
    public PlaybackInfo owner;
    public boolean hasPositive;
    public int total;
    public boolean hasLast;

    public int lastCount;
    public boolean hasPending;
    public int pendingCount;

    public CounterState(PlaybackInfo owner) {
        this.owner = owner;
    }

    public final void add(int value) {
        // The flag is sticky: once a positive value is added, later zero or negative values never
        // clear it.
        hasPositive |= value > 0;
        total += value;
    }
}
