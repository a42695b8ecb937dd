// Stand-in for an ad-SDK session object under the name the tree gives it (the SDKs are not served): a BidMachine ad
// released when its holder goes, and the result slot of the SDK whose coroutine bodies UiSetupCoroutine holds. Only
// the members the tree calls.
package unnamed;

public class AdSession {
    public Object result;

    public void release() {
    }
}
