// Stand-in for the type named in the "Downgrade detected" log message that MultiCallbackAdapter builds for an ad SDK
// the build does not serve (the message's other kinds are BidMachine's); it is only printed.
package unnamed;

public class Downgrade {
}
