// Stand-in for BidMachine's IAB error as the MRAID listener reports it, under the name the tree gives it.
package unnamed;

public class MraidError {
}
