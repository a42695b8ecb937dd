// Stand-in for an unidentified ad SDK internal the tree names CachedAd (one cached ad): it holds nothing.
package unnamed;

public class CachedAd {
}
