// Stand-in for a Google Play Billing internal (the license-tester billing override step): billing is left out
// of the build; only the members the tree uses.
package unnamed;

public class BillingOverrideCallback {
    public Object billingClient;
    public int operationCode;
    public Object resultListener;
    public Object fallback;

    public void onFailure(Throwable failure) {
    }

    public interface ResultListener {
        void accept(com.android.billingclient.api.BillingResult result);
    }
}
