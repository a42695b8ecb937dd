/*
 * Binder callback that completes a TaskCompletionSource from one of two block-store results,
 * chosen by mode. Mode 1 answers the byte-array callback and mode 0 the response callback. A
 * callback arriving in the other mode goes to the superclass method.
 * TaskUtil.setResultOrApiException sets the result on a successful status and otherwise fails the
 * task with an ApiException.
 */
package unnamed;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_blockstore.zze;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RetrieveBytesCallback extends zze {
    public final int mode;
    public final TaskCompletionSource taskSource;

    public RetrieveBytesCallback(int i, TaskCompletionSource taskCompletionSource) {
        // The string is the binder interface descriptor, which has to match the remote side's
        // interface name.
        super("com.google.android.gms.auth.blockstore.internal.IRetrieveBytesCallback");
        this.mode = i;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public void w0(Status status, byte[] bytes) {
        switch (this.mode) {
            case 1:
                TaskUtil.setResultOrApiException(status, bytes, this.taskSource);
                return;
            default:
                super.w0(status, bytes);
                return;
        }
    }

    @Override
    public void z1(Status status, RetrieveBytesResponse retrieveBytesResponse) {
        switch (this.mode) {
            case 0:
                TaskUtil.setResultOrApiException(status, retrieveBytesResponse, this.taskSource);
                return;
            default:
                super.z1(status, retrieveBytesResponse);
                return;
        }
    }
}
