// Stand-in for an ad SDK internal (an obfuscated native-ad object; AttachStateListener kind 4 hands it its detach): the SDK is not served.
package unnamed;

public class Dispatcher2 {
    public static void handleDetach(Dispatcher2 dispatcher) {
    }
}
