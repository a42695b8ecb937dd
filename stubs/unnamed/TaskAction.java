// Stand-in for a library callback interface under the name the tree gives it (the library is not identified among the served ones).
// Only the members the tree overrides.
package unnamed;

public interface TaskAction {
    void execute(Object value);

    void onError(Throwable error);
}
