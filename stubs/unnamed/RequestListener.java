// Stand-in for BidMachine's VAST request listener type, under the name the tree gives it.
package unnamed;

public interface RequestListener {
}
