// Stand-in for a library's result value type under the name the tree gives it (the library is not identified
// among the served ones).
package unnamed;

public interface ResultValue {
}
