/*
 * Per-slot arrays of n timestamps and n flags, together with a ReentrantLock and a dirty marker.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotState {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] timestamps;
    public final boolean[] flags;
    public boolean dirty;

    public SlotState(int n) {
        this.timestamps = new long[n];
        this.flags = new boolean[n];
    }
}
