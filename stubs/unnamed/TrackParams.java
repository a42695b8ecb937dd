// Stand-in for BidMachine's track selection parameters, under the name the tree gives it.
package unnamed;

public class TrackParams {
    public TrackParams(TrackParamsBuilder builder) {
    }
}
