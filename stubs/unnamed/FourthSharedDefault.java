// Stand-in for an ad SDK internal (a singleton default that SwitchSupplier's InMobi lazies return): the SDK is not served.
package unnamed;

public final class FourthSharedDefault {
    public static final FourthSharedDefault INSTANCE = new FourthSharedDefault();
}
