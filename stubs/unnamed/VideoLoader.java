// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. The native
// media view's video loader; no members are used.
package unnamed;

public class VideoLoader {
}
