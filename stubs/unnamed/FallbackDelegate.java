// Stand-in for a library's pre-API 24 delegate under the name the tree gives it (the library is not identified
// among the served ones). Only the constructor the tree calls.
package unnamed;

public class FallbackDelegate {
    public final int kind;

    public FallbackDelegate(int kind) {
        this.kind = kind;
    }
}
