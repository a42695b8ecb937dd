package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The dynamic-link handler's completion step (kind 21): a lookup that found a link has its
 * extensions bundle logged key by key, nested bundles included (CallbackAdapter kind 8). A failed
 * lookup, or one without a link, logs nothing.
 */
public final class OrderingComparator implements OnCompleteListener<Object> {
    public final int kind;

    public OrderingComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        if (!task.isSuccessful() || !(task.getResult() instanceof PendingLinkData)) {
            return;
        }
        Bundle extensions = ((PendingLinkData) task.getResult()).getExtensions();
        AppUtils.forEach(extensions.keySet(), new CallbackAdapter(extensions, 8));
    }
}
