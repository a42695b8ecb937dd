// Stand-in for a library's time source under the name the tree gives it (the library is not identified among the served ones).
// Only the member the tree reads.
package unnamed;

public class TimeSource {
    public static final TimeSource SYSTEM = new TimeSource();

    public long now() {
        return System.currentTimeMillis();
    }
}
