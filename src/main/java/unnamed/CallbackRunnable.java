/*
 * Runnable that passes its owner to one of two static methods on the owner's class: tag 0 picks
 * one, any other tag the other.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int tag;
    public final com.applovin.impl.b8 owner;

    public CallbackRunnable(final com.applovin.impl.b8 owner, final int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final int i = this.tag;
        final com.applovin.impl.b8 owner = this.owner;
        switch (i) {
            case 0:
                com.applovin.impl.b8.b(owner);
                return;
            default:
                com.applovin.impl.b8.d(owner);
                return;
        }
    }
}
