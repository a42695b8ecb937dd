// Stand-in for an ad SDK internal (a singleton default that SwitchSupplier's InMobi lazies return): the SDK is not served.
package unnamed;

public final class ThirdSharedDefault {
    public static final ThirdSharedDefault INSTANCE = new ThirdSharedDefault();
}
