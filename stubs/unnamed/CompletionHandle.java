// Stand-in for a library's future completer under the name the tree gives it (the library is not identified
// among the served ones). Only the member the tree calls.
package unnamed;

public interface CompletionHandle {
    void addCancellationListener(Runnable listener);
}
