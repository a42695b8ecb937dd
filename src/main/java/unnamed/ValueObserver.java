package unnamed;

/**
 * Receives one value, and any failure while taking it: MiscUtils.deliverResult hands what onValue
 * throws to onError.
 */
public interface ValueObserver {
    void onValue(Object value);

    void onError(Throwable error);
}
