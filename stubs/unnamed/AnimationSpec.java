// Stand-in for an ad SDK's view animation spec, under the name the tree gives it.
package unnamed;

public class AnimationSpec {
}
