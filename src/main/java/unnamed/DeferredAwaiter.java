/*
 * Continuation that waits on a deferred Job and whose takeException prefers the deferred's own
 * failure over the given job's cancellation exception.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

public final class DeferredAwaiter extends CancellableContinuation {
    public final Job deferred;

    public DeferredAwaiter(Job job, Continuation continuation) {
        super(1, continuation);
        this.deferred = job;
    }

    @Override
    public final String describe() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable takeException(Job job) {
        Job deferred = this.deferred;
        deferred.getClass();
        // The deferred's state is read once, then checked in order: a finishing state's non-null
        // root cause, then an exceptional state's cause, and only otherwise the given job's
        // cancellation exception. For example, a deferred that failed with an IOException yields
        // that IOException.
        Object state = Job.stateUpdater.get(deferred);
        if (state instanceof FinishingState) {
            Throwable cause = ((FinishingState) state).rootCause();
            if (cause != null) {
                return cause;
            }
        }
        if (state instanceof ExceptionalState) {
            return ((ExceptionalState) state).cause;
        }
        return job.getCancellationException();
    }
}
