// Stand-in for an action on the ad layer's activity-bound state run with an activity, under the name the tree gives
// it (the ad-layer version that uses it is not in the tree).
package unnamed;

public final class SdkStateListener implements Runnable {
    public SdkStateListener(SdkState state, boolean show, int kind) {
    }

    @Override
    public void run() {
    }
}
