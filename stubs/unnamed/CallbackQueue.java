// Stand-in for an ad SDK's callback queue, under the name the tree gives it.
package unnamed;

public interface CallbackQueue {
    void enqueue(Runnable task);
}
