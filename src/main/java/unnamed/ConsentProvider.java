package unnamed;

/**
 * Implemented by the application that records the prominent-disclosure consent (HyperAudio).
 */
public interface ConsentProvider {
}
