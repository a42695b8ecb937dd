// Stand-in for an AppLovin native-ad internal under the name the tree gives it: the SDK is not served. No
// members are used.
package unnamed;

public class NativeAdContext {
}
