// Stand-in for a Google Mobile Ads internal (the future a cache load completes) under the name the tree gives it: the SDK is
// not served; only the members the tree calls.
package unnamed;

public class CacheFuture {
    public void zzc(Object value) {
    }

    public void zzd(Throwable error) {
    }
}
