// Stand-in for an internal of the ad SDK whose coroutine bodies UiSetupCoroutine holds (the SDK is not served), under the name
// the tree gives it; only the members the tree calls.
package unnamed;

public class ResolverHost {
    public Object registry;
}
