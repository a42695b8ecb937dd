// Stand-in for a BidMachine SDK internal (its signal encoder; here it encodes nothing): the SDK is not served; only the members the tree uses.
package unnamed;

public class SignalEncoder {
    public byte[] encode(byte[] data) {
        return new byte[0];
    }
}
