// Stand-in for BidMachine's player as its control view holds it, under the name the tree gives it.
package unnamed;

public interface BidMachinePlayer {
}
