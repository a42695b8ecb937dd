// Stand-in for an ad SDK internal (a singleton default that SwitchSupplier's InMobi lazies return): the SDK is not served.
package unnamed;

public final class SecondSharedDefault {
    public static final SecondSharedDefault INSTANCE = new SecondSharedDefault();
}
