// Stand-in for Firebase Dynamic Links (FirebaseDynamicLinks) under the name the tree gives it: the SDK is not served; only the type the tree casts to.
package unnamed;

public abstract class DynamicLinksProvider {
}
