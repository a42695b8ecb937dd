// Stand-in for a library's store of expiring entries under the name the tree gives it (the library is not identified among the served ones).
// Only the constructor the tree calls.
package unnamed;

public class ExpiringStore {
    public final TimeSource timeSource;

    public ExpiringStore(TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
