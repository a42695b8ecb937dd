// Stand-in for an action on the ad initializer run with an activity, under the name the tree gives it (the ad-layer
// version that uses it is not in the tree).
package unnamed;

public final class InitializerAction implements Runnable {
    public InitializerAction(Initializer initializer, int kind) {
    }

    @Override
    public void run() {
    }
}
