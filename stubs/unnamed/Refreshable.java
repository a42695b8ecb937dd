// Stand-in for a library's refreshable holder under the name the tree gives it (the library is not identified
// among the served ones). Only the member the tree calls.
package unnamed;

public interface Refreshable {
    void refresh();
}
