// Stand-in for an ad SDK internal the tree names ValueSource (a keyed value source its resolver reads; the SDK is
// not served), under the name the tree gives it.
package unnamed;

public class ValueSource {
    public Object key;
}
