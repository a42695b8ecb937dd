// Stand-in for BidMachine's IAB MRAID orientation property as the MRAID listener reports it, under the name the tree gives it.
package unnamed;

public class MraidOrientation {
}
