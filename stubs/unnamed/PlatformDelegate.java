// Stand-in for a library's API 24+ delegate under the name the tree gives it (the library is not identified
// among the served ones). Only the constructor the tree calls.
package unnamed;

public class PlatformDelegate {
}
