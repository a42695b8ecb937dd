// Stand-in for Amazon APS's analytics error reporter under the name the tree gives it: the SDK is not
// served; nothing is reported.
package unnamed;

public final class LogReporter {
    public static void report(int level, int category, String message, Throwable error) {
    }
}
