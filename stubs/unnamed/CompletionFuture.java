// Stand-in for a library's future bound to a completer, under the name the tree gives it (the library is not
// identified among the served ones). Only the constructor the tree calls.
package unnamed;

public class CompletionFuture {
    public final CompletionHandle completer;

    public CompletionFuture(CompletionHandle completer) {
        this.completer = completer;
    }
}
