// Stand-in for a BidMachine rendering ad-view report, under the name the tree gives it.
package unnamed;

public class AdViewProgress {
}
