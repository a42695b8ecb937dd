// Stand-in for an ad SDK's holder item, under the name the tree gives it.
package unnamed;

public class HolderItem {
}
