/*
 * Runs an add (kind 0) or a remove (any other kind) on the owner's AdSessionStoreV2. The ad comes
 * from pair.second and its Integer key from pair.first; the request info and progress callback are
 * passed through unchanged.
 */
package unnamed;

import android.util.Pair;

public final class PairDispatchRunnable implements Runnable {
    public final int kind;
    public final Pair pair;
    public final RequestInfo info;
    public final ProgressCallback callback;
    public final ServiceHolder2 owner;

    public PairDispatchRunnable(ServiceHolder2 owner,
                                Pair pair,
                                RequestInfo info,
                                ProgressCallback callback,
                                int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The store is read from owner when run executes, so the runnable acts on whatever
                // store the service holds at that moment, not at construction.
                AdSessionStoreV2 store = (AdSessionStoreV2) owner.service.store;
                Object sessionInfo = pair.first;
                Object ad = pair.second;
                store.addAd((Integer) sessionInfo, (AdItemV2) ad, this.info, this.callback);
                break;
            default:
                store = (AdSessionStoreV2) owner.service.store;
                sessionInfo = pair.first;
                ad = pair.second;
                store.removeAd((Integer) sessionInfo, (AdItemV2) ad, this.info, this.callback);
                break;
        }
    }
}
