// Stand-in for a library's future resolver (attaches a completer, returns the future it made) under the name
// the tree gives it; the library is not identified among the served ones. Only the member the tree calls.
package unnamed;

public interface FutureResolver {
    Object attachCompleter(CompletionHandle completer);
}
