package ads;

/**
 * Starts an ad SDK and tells when it is ready.
 */
public interface SdkInitializer {
    void initialize(Runnable onInitialized);
}
