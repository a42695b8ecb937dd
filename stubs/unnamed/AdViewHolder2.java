// Stand-in for an ad SDK's ad-view holder that binds an item, under the name the tree gives it.
package unnamed;

public interface AdViewHolder2 {
    void bind(HolderItem item, IntentWrapper intentWrapper);
}
