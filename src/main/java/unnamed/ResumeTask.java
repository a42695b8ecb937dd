/*
 * Scheduled task that, when run at its due time, resumes a waiting coroutine with Unit
 * undispatched through the owning TaskQueue.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Unit;

public final class ResumeTask extends ScheduledTask {
    public final TaskQueue owner;
    public final CancellableContinuation continuation;

    public ResumeTask(TaskQueue queue, long dueTime, CancellableContinuation cancellable) {
        super(dueTime);
        owner = queue;
        continuation = cancellable;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        CancellableContinuation cancellable = this.continuation;
        TaskQueue queue = this.owner;
        cancellable.resumeUndispatched(queue, unit);
    }

    @Override
    public final String toString() {
        String subString = super.toString();
        // Appends the continuation to the parent's description, so a task can be told apart from
        // others due at the same time.
        return subString + continuation;
    }
}
