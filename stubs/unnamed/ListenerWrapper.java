// Stand-in for an ad SDK's listener wrapper, under the name the tree gives it.
package unnamed;

public interface ListenerWrapper {
    void notifyListener();
}
