// Stand-in for a BidMachine SDK internal (the countdown/progress listener of its MRAID views): the SDK is not served; only the members the tree uses.
package unnamed;

public interface ProgressListener {
    void updateCountdown(int percent, int secondsLeft);

    void updateProgress(float percent, int elapsedSeconds, int totalSeconds);
}
