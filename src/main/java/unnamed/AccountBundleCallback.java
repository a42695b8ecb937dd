/*
 * Completes a Play services task from a bundle callback: the constructor hands the IBundleCallback
 * descriptor string to its base class and keeps a task source, and M0 passes the delivered status
 * and bundle with that source to TaskResultHelper.setResult.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AccountBundleCallback extends zzj {

    public final int kind;
    public final TaskCompletionSource taskSource;

    public AccountBundleCallback(int kind, TaskCompletionSource taskSource) {
        super("com.google.android.gms.auth.account.data.IBundleCallback");
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public final void M0(Status status, Bundle bundle) {
        // Every kind value, 0 or any other, reaches the same setResult call.
        switch (kind) {
            case 0:
                TaskResultHelper.setResult(status, bundle, taskSource);
                break;
            default:
                TaskResultHelper.setResult(status, bundle, taskSource);
        }
    }
}
