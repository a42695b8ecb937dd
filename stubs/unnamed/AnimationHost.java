// Stand-in for an ad SDK's animation host, under the name the tree gives it.
package unnamed;

public interface AnimationHost {
}
