// Stand-in for an internal of the ad SDK whose coroutine bodies UiSetupCoroutine holds (the SDK is not served), under the name
// the tree gives it; only the members the tree calls.
package unnamed;

public class AdResult {
    public final Object part;
    public final Object value;

    public AdResult(Object part, Object value) {
        this.part = part;
        this.value = value;
    }
}
