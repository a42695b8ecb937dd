/*
 * Adapts an ExecutorService to the zzaco interface: each execute call is forwarded unchanged to
 * the wrapped executor, so tasks run on that service's threads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaco;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapter implements zzaco {
    public final Executor executor;

    public ExecutorAdapter(ExecutorService executorService) {
        this.executor = executorService;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
