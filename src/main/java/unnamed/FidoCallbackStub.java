/*
 * Binder callback stub registered under the U2F app callbacks interface descriptor. When g
 * delivers a Status, it completes the stored TaskCompletionSource through
 * TaskUtil.setResultOrApiException, which sets a new zzt as the result on a successful status and
 * an API exception otherwise.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fido.zzt;
import com.google.android.gms.internal.fido.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FidoCallbackStub extends zzu {
	public final int requestCode;
	public final TaskCompletionSource taskSource;

	public FidoCallbackStub(int requestCode, TaskCompletionSource taskSource) {
		super("com.google.android.gms.fido.u2f.internal.regular.IU2fAppCallbacks");
		this.requestCode = requestCode;
		this.taskSource = taskSource;
	}

	@Override
	public final void g(Status status, PendingIntent pendingIntent) {
		// Both branches make the same call, so requestCode does not change the outcome. The
		// PendingIntent argument is not read.
		switch (this.requestCode) {
			case 0:
				TaskUtil.setResultOrApiException(status, new zzt(), this.taskSource);
				return;
			default:
				TaskUtil.setResultOrApiException(status, new zzt(), this.taskSource);
		}
	}

}
