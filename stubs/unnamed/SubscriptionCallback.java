// Stand-in for the cancellation listener the unidentified library's completer takes (see CompletionHandle), under
// the name the tree gives it: a future and a kind. Only the constructor the tree calls; it runs nothing.
package unnamed;

public class SubscriptionCallback implements Runnable {
    public final CompletionFuture future;
    public final int kind;

    public SubscriptionCallback(CompletionFuture future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
