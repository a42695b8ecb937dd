// Stand-in for BidMachine's MRAID-to-ad error mapping under the name the tree gives it: the SDK is not served.
package unnamed;

public final class ErrorMapper {
    public static Object toAdError(MraidError error) {
        return error;
    }
}
