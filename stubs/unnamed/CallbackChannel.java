// Stand-in for an ad SDK's callback channel, under the name the tree gives it.
package unnamed;

public interface CallbackChannel {
    void dispatch(Runnable task);
}
