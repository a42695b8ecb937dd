// Stand-in for an internal of the ad SDK whose coroutine bodies UiSetupCoroutine holds (the SDK is not served), under the name
// the tree gives it; only the members the tree calls.
package unnamed;

public class AdRequestHolder {
    public Controller controller;
    public java.lang.ref.WeakReference<android.content.Context> contextRef = new java.lang.ref.WeakReference<>(null);
    public String vastSource;
    public Object resolverHost;
    public Object resolverCache;
    public Object resolverSettings;

    public interface Controller {
        void handle(AdRequestHolder holder);
    }
}
