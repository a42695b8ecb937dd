// Stand-in for an ad SDK internal (an obfuscated native-ad object; AttachStateListener kind 4 hands it its detach, GamLoadCallback its loaded video and click results): the SDK is not served.
package unnamed;

public class Dispatcher2 {
    public android.net.Uri uri;
    public android.net.Uri videoUri;
    public VideoInfo videoInfo;
    private final io.bidmachine.AdProcessCallback adProcessCallback = new io.bidmachine.AdProcessCallback();

    public io.bidmachine.AdProcessCallback getAdProcessCallback() {
        return adProcessCallback;
    }

    public static void finishClick(Dispatcher2 dispatcher) {
    }

    public static void handleDetach(Dispatcher2 dispatcher) {
    }

    public static void dispatch(Dispatcher2 dispatcher) {
    }
}
