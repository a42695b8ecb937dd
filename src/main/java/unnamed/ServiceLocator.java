package unnamed;

/**
 * Implemented by the application that holds the app's settings (HyperAudio).
 */
public interface ServiceLocator {
}
