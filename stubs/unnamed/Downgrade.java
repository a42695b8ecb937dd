// Stand-in for the type BidMachine's downgrade log message names (the SDK is not served); MultiCallbackAdapter only
// prints it.
package unnamed;

public class Downgrade {
}
