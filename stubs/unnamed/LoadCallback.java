// Stand-in for an ad SDK's load callback (a queued callback task, and the VAST load-error callback), under the name the tree gives it.
package unnamed;

public class LoadCallback implements Runnable {
    public LoadCallback(Object owner, int kind) {
    }

    @Override
    public void run() {
    }

    public void onError(VastRequest request, ErrorInfo error) {
    }
}
