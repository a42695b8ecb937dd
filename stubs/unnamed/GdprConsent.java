// Stand-in for Amazon APS's GDPR consent status (named ConsentState in the SIS registration; the tree's
// unnamed.ConsentState is another class): the SDK is not served; consent is never granted.
package unnamed;

public class GdprConsent {
    public static final GdprConsent current = new GdprConsent();

    public boolean isGranted() {
        return false;
    }
}
