// Stand-in for a second ad SDK result callback: the SDK is not served; only the member the tree calls.
package unnamed;

public interface AdCallbackTwo {
    void onResult(Object result);
}
