// Stand-in for a Play services ads task (webview startup work), under the name the tree gives it.
package unnamed;

public final class AdsDispatchTask implements Runnable {
    public AdsDispatchTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
