// Stand-in for an ad SDK's request task (its result delivery step): the SDK is not served; only the members the tree uses.
package unnamed;

public class AdRequestTask {
    public Callback callback;
    public RequestState currentState;
    public Object requestResult;
    public Object errorResult;

    public static void _access$100(AdRequestTask task) {
    }

    public boolean isCanceled() {
        return true;
    }

    public interface Callback {
        void onSuccess_2(Object result);

        void onFailure(Object error);
    }
}
