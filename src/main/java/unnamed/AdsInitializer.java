package unnamed;

/**
 * Holds the ad initializer in use, which also keeps the user's consent to personalized ads. The
 * newest initializer created replaces it.
 */
public final class AdsInitializer {
    public static Initializer consentManager;
}
