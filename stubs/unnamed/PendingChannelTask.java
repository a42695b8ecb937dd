// Stand-in for an ad SDK's queued callback task, under the name the tree gives it.
package unnamed;

public final class PendingChannelTask implements Runnable {
    public PendingChannelTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
