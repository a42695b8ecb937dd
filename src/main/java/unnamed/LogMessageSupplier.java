/*
 * Builds an ad cache log message only when asked. Tag 0 describes removing the ad and any other
 * tag describes storing it; both report the cache size for the ad's cacheKey at the moment of the
 * call.
 */
package unnamed;

public final class LogMessageSupplier implements MessageSupplier {
    public final int tag;
    public final AdCache cache;
    public final InternalAdLoader ad;

    public LogMessageSupplier(final AdCache cache, final InternalAdLoader ad, final int tag) {
        this.tag = tag;
        this.cache = cache;
        this.ad = ad;
    }

    @Override // unnamed.MessageSupplier
    public final Object get() {
        final int tag = this.tag;
        final InternalAdLoader ad = this.ad;
        final AdCache cache = this.cache;
        switch (tag) {
            case 0:
                return String.format("Remove ad from caches (%s, size - %s)", ad, Integer.valueOf(cache.sizeOf(ad.cacheKey)));
            default:
                return String.format("Store ad (%s, size - %s)", ad, Integer.valueOf(cache.sizeOf(ad.cacheKey)));
        }
    }
}
