/*
 * Bridges a Binder boolean callback for the FIDO2 API into a Play services Task. A failure status
 * completes the task with an ApiException, and a delivered boolean becomes the task's result. Both
 * variant values behave the same way in each callback.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.fido.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class BooleanCallbackAdapter extends zzd {

    public final int variant;
    public final TaskCompletionSource taskSource;

    public BooleanCallbackAdapter(int variant, TaskCompletionSource tcs) {
        // The descriptor string passed to the base class names the Binder interface this stub
        // answers for.
        super("com.google.android.gms.fido.fido2.api.IBooleanCallback");
        this.variant = variant;
        taskSource = tcs;
    }

    @Override
    public final void U0(Status status) {
        switch (variant) {
            case 0:
                ApiException e = new ApiException(status);
                // trySetException does not throw if the task is already complete, so a status that
                // arrives late is dropped.
                taskSource.trySetException(e);
                break;
            default:
                ApiException e1 = new ApiException(status);
                taskSource.trySetException(e1);
                break;

        }
    }

    @Override
    public final void zzb(boolean result) {
        switch (variant) {
            case 0:
                // setResult, unlike trySetException, throws if the task is already complete, so a
                // result must arrive at most once and never after a failure status.
                taskSource.setResult(Boolean.valueOf(result));
                break;
            default:
                taskSource.setResult(Boolean.valueOf(result));
                break;

        }
    }
}
