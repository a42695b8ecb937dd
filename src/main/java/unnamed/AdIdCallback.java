package unnamed;

/**
 * Receives the advertising id the analytics module looked up (TaskRunnable kind 4); empty when
 * none is available.
 */
public interface AdIdCallback {
    void onResult(String advertisingId);
}
