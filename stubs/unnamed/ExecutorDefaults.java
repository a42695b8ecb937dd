// Stand-in for the default body of a library callback's execute (ValueExecutor, TaskAction; the library is not
// identified among the served ones); it does nothing here.
package unnamed;

public final class ExecutorDefaults {
    public static void execute(Object executor, Object value) {
    }
}
