// Stand-in for BidMachine's click URL normalizer, under the name the tree gives it; it leaves the URL as given.
package unnamed;

public final class UrlNormalizer {
    public static String normalize(String url) {
        return url;
    }
}
