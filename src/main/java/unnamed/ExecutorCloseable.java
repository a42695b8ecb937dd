/*
 * An abstract coroutine dispatcher that can also be closed, and that exposes itself as a plain
 * Executor for code that does not use coroutines.
 */
package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.concurrent.Executor;

public abstract class ExecutorCloseable extends CoroutineDispatcher implements Closeable, AutoCloseable {
    public abstract Executor asExecutor();
}
