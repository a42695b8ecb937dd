// Stand-in for a BidMachine SDK internal under the name the tree gives it: the SDK is not served. A click
// verification result; only the fields the tree reads.
package unnamed;

public class ClickResult {
    public boolean isVerified;
    public Object data;
}
