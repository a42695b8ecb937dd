// Stand-in for the Play services ads playback-tracker task, under the name the tree gives it.
package unnamed;

public final class PlaybackTrackerTask implements Runnable {
    public PlaybackTrackerTask(Object tracker, int kind) {
    }

    @Override
    public void run() {
    }
}
