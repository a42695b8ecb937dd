// Stand-in for a BidMachine ad object that is released when its holder goes, under the name the tree gives it.
package unnamed;

public class LoadedAd {
    public void release() {
    }
}
