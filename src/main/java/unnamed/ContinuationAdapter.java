package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Kind 10 (TaskRunnable kind 18): passes the outcome of the supplied task on to the task's
 * TaskCompletionSource held in the runnable's second slot.
 */
public final class ContinuationAdapter implements Continuation<Object, Object> {
    private final TaskRunnable owner;
    private final int kind;

    public ContinuationAdapter(TaskRunnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task<Object> task) {
        TaskCompletionSource source = (TaskCompletionSource) owner.second;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
