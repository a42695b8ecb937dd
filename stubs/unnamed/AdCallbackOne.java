// Stand-in for an ad SDK's result callback: the SDK is not served; only the member the tree calls.
package unnamed;

public interface AdCallbackOne {
    void onResult(Object result);
}
