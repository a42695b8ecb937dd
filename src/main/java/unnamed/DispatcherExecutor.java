/*
 * Adapts a DispatcherProvider to Executor. Each runnable goes to FloatUtils.dispatch when
 * FloatUtils says a dispatch is needed for the fixed context g.b; otherwise it runs at once on the
 * calling thread. toString gives the dispatcher's own text.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
    public final DispatcherProvider dispatcher;

    public DispatcherExecutor(DispatcherProvider dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        kotlin.coroutines.g context = kotlin.coroutines.g.b;
        DispatcherProvider provider = this.dispatcher;
        if (FloatUtils.isDispatchNeeded(provider, context)) {
            FloatUtils.dispatch(provider, context, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    public final String toString() {
        return this.dispatcher.toString();
    }
}
