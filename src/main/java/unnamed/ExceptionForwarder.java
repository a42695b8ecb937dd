/*
 * Completion handler that, on a job's failure, reads the job's current state and hands it, with
 * the job, to a ResultCallback.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ExceptionForwarder extends CompletionHandlerNode {
    public final Job future;
    public final ResultCallback listener;

    public ExceptionForwarder(Job job, ResultCallback resultCallback) {
        this.future = job;
        this.listener = resultCallback;
    }

    @Override
    public final void onFailure(Throwable th) {
        Job job = this.future;
        job.getClass();
        Object obj = Job.stateUpdater.get(job);
        // A state that is still incomplete is passed through as is; any other state is unwrapped
        // by StateBox.unbox first.
        Object state = !(obj instanceof IncompleteState) ? StateBox.unbox(obj) : obj;
        this.listener.complete(job, state);
    }

    @Override
    public final boolean interruptTask() {
        return false;
    }
}
