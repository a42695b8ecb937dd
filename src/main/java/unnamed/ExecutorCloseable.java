package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * Executor source that must be closed; asExecutor exposes it as a plain Executor.
 */
public abstract class ExecutorCloseable extends ExecutorBase implements Closeable, AutoCloseable {
    public abstract Executor asExecutor();
}
