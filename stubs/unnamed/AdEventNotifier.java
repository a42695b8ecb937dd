// Stand-in for BidMachine's ad-view event notifier under the name the tree gives it: the SDK is not served;
// no ad is ever shown, so there is no one to notify.
package unnamed;

public final class AdEventNotifier {
    public static void dispatch(Object listener, String event, boolean value) {
    }
}
