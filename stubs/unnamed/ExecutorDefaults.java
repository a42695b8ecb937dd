// Stand-in for the default body of ValueExecutor.execute (library not identified among the served ones);
// it does nothing here.
package unnamed;

public final class ExecutorDefaults {
    public static void execute(ValueExecutor executor, Object value) {
    }
}
