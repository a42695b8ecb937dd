package unnamed;

/**
 * Receives the result flag for the work request with the given id.
 */
public interface ResultCallback {
    void onResult(WorkRequestId id, boolean result);
}
