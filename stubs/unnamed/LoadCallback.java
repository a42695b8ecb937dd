// Stand-in for BidMachine's VAST load callback, under the name the tree gives it (other merged classes implement it).
package unnamed;

public interface LoadCallback {
    default void onError(VastRequest request, ErrorInfo error) {
    }
}
