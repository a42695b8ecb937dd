// Stand-in for an ad SDK internal (the host object SwitchSupplier's second constructor takes and ignores): the SDK is not served.
package unnamed;

public final class SupplierHost {
}
