/*
 * Mutable holder of consent flags, a token string and a ConsentData value, with no behavior of its
 * own.
 */
package unnamed;

public final class ConsentState {
    public boolean isSet;
    public boolean isOptedIn;
    public String token;
    public ConsentData consentData;
    public boolean isLimited;
}
