// Stand-in for a library's configuration source type under the name the tree gives it (the library is not
// identified among the served ones). No members are called.
package unnamed;

public interface ConfigSource {
}
