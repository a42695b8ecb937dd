// Stand-in for a library's configuration result type under the name the tree gives it (the library is not
// identified among the served ones). No members are called.
package unnamed;

public interface ConfigResult {
}
