/*
 * Runnable that hands one load result to the listener of the holder's source. Type 0 calls
 * onLoadData and any other type calls onLoadDataDiscarded. Each call gets the pair's Integer
 * index, its Payload and the callback. A null first element throws while unboxing.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public final class PairDispatcher implements Runnable {
    public final int type;
    public final ServiceHolder2 holder;
    public final Pair pair;
    public final ProgressCallback callback;

    public PairDispatcher(ServiceHolder2 serviceHolder, Pair pair, ProgressCallback progressCallback, int i) {
        this.type = i;
        this.holder = serviceHolder;
        this.pair = pair;
        this.callback = progressCallback;
    }

    @Override
    public final void run() {
        ProgressCallback progressCallback = this.callback;
        Pair pair = this.pair;
        ServiceHolder2 serviceHolder = this.holder;
        switch (this.type) {
            case 0: {
                SessionCallback sessionCallback = (SessionCallback) serviceHolder.source.listener;
                int index = (int) (((Integer) pair.first));
                Payload payload = (Payload) pair.second;
                // Only the loaded path requires a non-null payload; the discarded path passes it
                // unchecked.
                Objects.requireNonNull(payload);
                sessionCallback.onLoadData(index, payload, progressCallback);
                return;
            }
            default:
                ((SessionCallback) serviceHolder.source.listener).onLoadDataDiscarded(((int) (((Integer) pair.first))), ((Payload) pair.second), progressCallback);
        }
    }
}
