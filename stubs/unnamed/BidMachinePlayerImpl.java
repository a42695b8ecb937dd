// Stand-in for BidMachine's player implementation (no player is ever created, so no command is available), under the name the tree gives it.
package unnamed;

public class BidMachinePlayerImpl implements BidMachinePlayer {
    public boolean isCommandAvailable(int command) {
        return false;
    }

    public TrackParams getTrackParams() {
        return null;
    }

    public void setTrackParams(TrackParams params) {
    }
}
